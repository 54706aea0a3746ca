/*
 * Groups shared constants into nested interfaces: sets of small int codes, and string keys
 * produced by StringDecoder.decode. Interface fields are implicitly public static final, so
 * callers read them as, for example, Constants.IntCodesB.CODE_4. The int fields are compile-time
 * constants that javac copies into each caller, so changing a value means recompiling every user.
 * The string fields are computed at run time instead. Each nested interface is initialized on its
 * own, so reading a key in one group runs only that group's decode calls.
 */
package unnamed;

import java.io.File;

/**
 * 常量接口
 */
public interface Constants {
    /**
     * These two are decoded when the outer Constants interface initializes, on the first read of
     * any of its three string fields; reading an int code never triggers it.
     */
    String ENCODED_VALUE_1 = StringDecoder.decode("");
    String ENCODED_VALUE_2 = StringDecoder.decode("");
    /**
     * Platform path separator taken from java.io.File: "/" on Unix-like systems including Android,
     * "\" on Windows; use it when joining path segments by hand.
     */
    String FILE_SEPARATOR = File.separator;

    /**
     * If StringDecoder.decode throws while this group initializes, the first read fails with
     * ExceptionInInitializerError and later reads fail with NoClassDefFoundError; the same holds
     * for every decoded group here.
     */
    interface StringConstantsA {
        String KEY_1 = StringDecoder.decode("");
        String KEY_2 = StringDecoder.decode("");
    }

    /**
     * Codes are plain ints with no type of their own, so a value from one group can be passed
     * where another group's code is expected without any compiler error; values here are 1 to 3.
     */
    interface IntCodesA {
        int CODE_1 = 1;
        int CODE_3 = 3;
        int CODE_2 = 2;
    }

    /**
     * Seven codes: 1 to 6 and 9, with 7 and 8 unused, so a loop over a contiguous range would meet
     * values that no name covers.
     */
    interface IntCodesB {
        int CODE_4 = 4;
        int CODE_1 = 1;
        int CODE_5 = 5;
        int CODE_9 = 9;
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_6 = 6;
    }

    /**
     * Seven codes: 1 to 4, 8, 9 and 12.
     */
    interface IntCodesC {
        int CODE_4 = 4;
        int CODE_1 = 1;
        int CODE_8 = 8;
        int CODE_12 = 12;
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_9 = 9;
    }

    /**
     * Same shape as IntCodesB except that 12 takes the place of 9: values 1 to 6 and 12.
     */
    interface IntCodesD {
        int CODE_4 = 4;
        int CODE_1 = 1;
        int CODE_5 = 5;
        int CODE_12 = 12;
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_6 = 6;
    }

    /**
     * Values 1 to 4 and 8 to 10; 5 to 7 are unused.
     */
    interface IntCodesE {
        int CODE_4 = 4;
        int CODE_1 = 1;
        int CODE_9 = 9;
        int CODE_8 = 8;
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_10 = 10;
    }

    /**
     * Values 1, 2 and 4; 3 is skipped.
     */
    interface IntCodesF {
        int CODE_1 = 1;
        int CODE_4 = 4;
        int CODE_2 = 2;
    }

    /**
     * Six codes: 1, 2, 4, 8, 9 and 12.
     */
    interface IntCodesG {
        int CODE_8 = 8;
        int CODE_1 = 1;
        int CODE_9 = 9;
        int CODE_4 = 4;
        int CODE_2 = 2;
        int CODE_12 = 12;
    }

    /**
     * Values 1, 2 and 5, plus a deprecated -1.
     */
    interface IntCodesH {
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_5 = 5;
        /**
         * Deprecated, so any reference draws a compiler warning; it is the only negative code in
         * this file.
         */
        @Deprecated
        int CODE_NEG1 = -1;
    }

    /**
     * Same values as IntCodesC except that 5 replaces 3: 1, 2, 4, 5, 8, 9 and 12.
     */
    interface IntCodesI {
        int CODE_5 = 5;
        int CODE_1 = 1;
        int CODE_8 = 8;
        int CODE_12 = 12;
        int CODE_4 = 4;
        int CODE_2 = 2;
        int CODE_9 = 9;
    }

    /**
     * Values 1, 6 and 8.
     */
    interface IntCodesJ {
        int CODE_1 = 1;
        int CODE_8 = 8;
        int CODE_6 = 6;
    }

    /**
     * Same three values as IntCodesF: 1, 2 and 4.
     */
    interface IntCodesK {
        int CODE_1 = 1;
        int CODE_4 = 4;
        int CODE_2 = 2;
    }

    /**
     * Values 1 to 7 with no gap, as in IntCodesW.
     */
    interface IntCodesL {
        int CODE_4 = 4;
        int CODE_1 = 1;
        int CODE_5 = 5;
        int CODE_7 = 7;
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_6 = 6;
    }

    /**
     * Four keys, decoded together when this group first initializes.
     */
    interface StringConstantsB {
        String KEY_1 = StringDecoder.decode("");
        String KEY_2 = StringDecoder.decode("");
        String KEY_3 = StringDecoder.decode("");
        String KEY_4 = StringDecoder.decode("");
    }

    /**
     * Three keys, decoded together on first access to any of them.
     */
    interface StringConstantsC {
        String KEY_1 = StringDecoder.decode("");
        String KEY_2 = StringDecoder.decode("");
        String KEY_3 = StringDecoder.decode("");
    }

    /**
     * Values 1 to 4; IntCodesP, IntCodesQ, IntCodesR and IntCodesT hold exactly the same four
     * values.
     */
    interface IntCodesM {
        int CODE_4 = 4;
        int CODE_1 = 1;
        int CODE_3 = 3;
        int CODE_2 = 2;
    }

    /**
     * The only group that contains 0: a two-value pair of 0 and 1.
     */
    interface ToggleFlags {
        int CODE_0 = 0;
        int CODE_1 = 1;
    }

    /**
     * A single code, 1; IntCodesO is identical.
     */
    interface IntCodesN {
        int CODE_1 = 1;
    }

    interface IntCodesO {
        int CODE_1 = 1;
    }

    interface IntCodesP {
        int CODE_4 = 4;
        int CODE_1 = 1;
        int CODE_3 = 3;
        int CODE_2 = 2;
    }

    interface IntCodesQ {
        int CODE_4 = 4;
        int CODE_1 = 1;
        int CODE_3 = 3;
        int CODE_2 = 2;
    }

    interface IntCodesR {
        int CODE_4 = 4;
        int CODE_1 = 1;
        int CODE_3 = 3;
        int CODE_2 = 2;
    }

    /**
     * Values 1 to 6; IntCodesX, IntCodesY and IntCodesZ hold the same six values.
     */
    interface IntCodesS {
        int CODE_4 = 4;
        int CODE_1 = 1;
        int CODE_5 = 5;
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_6 = 6;
    }

    interface IntCodesT {
        int CODE_4 = 4;
        int CODE_1 = 1;
        int CODE_3 = 3;
        int CODE_2 = 2;
    }

    /**
     * Ten codes: 1 to 7 and 9 to 11, with 8 unused.
     */
    interface IntCodesU {
        int CODE_4 = 4;
        int CODE_11 = 11;
        int CODE_1 = 1;
        int CODE_9 = 9;
        int CODE_5 = 5;
        int CODE_7 = 7;
        int CODE_3 = 3;
        int CODE_10 = 10;
        int CODE_2 = 2;
        int CODE_6 = 6;
    }

    /**
     * Values 1 to 3, as in IntCodesA and IntCodesAA.
     */
    interface IntCodesV {
        int CODE_1 = 1;
        int CODE_3 = 3;
        int CODE_2 = 2;
    }

    /**
     * Values 1 to 7.
     */
    interface IntCodesW {
        int CODE_4 = 4;
        int CODE_1 = 1;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_7 = 7;
    }

    interface IntCodesX {
        int CODE_4 = 4;
        int CODE_1 = 1;
        int CODE_5 = 5;
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_6 = 6;
    }

    interface IntCodesY {
        int CODE_4 = 4;
        int CODE_1 = 1;
        int CODE_5 = 5;
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_6 = 6;
    }

    interface IntCodesZ {
        int CODE_4 = 4;
        int CODE_1 = 1;
        int CODE_5 = 5;
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_6 = 6;
    }

    interface IntCodesAA {
        int CODE_1 = 1;
        int CODE_3 = 3;
        int CODE_2 = 2;
    }

    /**
     * Values 1 and 2 only.
     */
    interface IntCodesAB {
        int CODE_1 = 1;
        int CODE_2 = 2;
    }

    /**
     * Values 1 to 5.
     */
    interface IntCodesAC {
        int CODE_4 = 4;
        int CODE_1 = 1;
        int CODE_5 = 5;
        int CODE_3 = 3;
        int CODE_2 = 2;
    }

    /**
     * Twelve names covering every value from 1 to 11; three are deprecated, and CODE_5_B repeats
     * the value of the deprecated CODE_5.
     */
    interface IntCodesAD {
        int CODE_11 = 11;
        int CODE_4 = 4;
        int CODE_9 = 9;
        int CODE_1 = 1;
        int CODE_10 = 10;
        /**
         * Deprecated members keep their values; callers compiled earlier hold the inlined 7
         * regardless of the annotation.
         */
        @Deprecated
        int CODE_7 = 7;
        @Deprecated
        int CODE_5 = 5;
        int CODE_6 = 6;
        @Deprecated
        int CODE_3 = 3;
        int CODE_8 = 8;
        int CODE_2 = 2;
        /**
         * Equal to CODE_5, so the two cannot both be case labels in one switch, and a comparison
         * against either one also matches the other.
         */
        int CODE_5_B = 5;
    }

    /**
     * Fourteen codes spanning 2 to 15 with no 1, unlike most groups here; 7 and 9 are deprecated.
     */
    interface IntCodesAE {
        int CODE_13 = 13;
        int CODE_4 = 4;
        int CODE_11 = 11;
        int CODE_2 = 2;
        int CODE_12 = 12;
        int CODE_8 = 8;
        int CODE_5 = 5;
        @Deprecated
        int CODE_7 = 7;
        int CODE_14 = 14;
        @Deprecated
        int CODE_9 = 9;
        int CODE_10 = 10;
        int CODE_15 = 15;
        int CODE_3 = 3;
        int CODE_6 = 6;
    }

    /**
     * Eighteen codes scattered from 1 to 27 with many gaps, so an array indexed by code would need
     * 28 slots while only 18 are named.
     */
    interface IntCodesAF {
        int CODE_27 = 27;
        int CODE_17 = 17;
        int CODE_5 = 5;
        int CODE_15 = 15;
        int CODE_1 = 1;
        int CODE_26 = 26;
        int CODE_16 = 16;
        int CODE_8 = 8;
        int CODE_6 = 6;
        int CODE_22 = 22;
        int CODE_20 = 20;
        int CODE_4 = 4;
        int CODE_12 = 12;
        int CODE_21 = 21;
        int CODE_2 = 2;
        int CODE_25 = 25;
        int CODE_23 = 23;
        int CODE_7 = 7;
    }

    /**
     * Twelve codes: 3, 5 to 13, 22 and 23; 1, 2 and 4 do not appear.
     */
    interface IntCodesAG {
        int CODE_23 = 23;
        int CODE_7 = 7;
        int CODE_12 = 12;
        int CODE_3 = 3;
        int CODE_13 = 13;
        int CODE_10 = 10;
        int CODE_8 = 8;
        int CODE_9 = 9;
        int CODE_6 = 6;
        int CODE_11 = 11;
        int CODE_5 = 5;
        int CODE_22 = 22;
    }

    /**
     * Thirty-six keys decoded in declaration order when this group initializes, so a failure in
     * any one decode leaves every key in this group unreadable.
     */
    interface StringConstantsD {
        String KEY_1 = StringDecoder.decode("");
        String KEY_2 = StringDecoder.decode("");
        /**
         * Deprecated, yet it is still decoded during initialization along with the rest.
         */
        @Deprecated
        String KEY_3 = StringDecoder.decode("");
        String KEY_4 = StringDecoder.decode("");
        String KEY_5 = StringDecoder.decode("");
        String KEY_6 = StringDecoder.decode("");
        String KEY_7 = StringDecoder.decode("");
        String KEY_8 = StringDecoder.decode("");
        String KEY_9 = StringDecoder.decode("");
        String KEY_10 = StringDecoder.decode("");
        String KEY_11 = StringDecoder.decode("");
        String KEY_12 = StringDecoder.decode("");
        String KEY_13 = StringDecoder.decode("");
        String KEY_14 = StringDecoder.decode("");
        String KEY_15 = StringDecoder.decode("");
        String KEY_16 = StringDecoder.decode("");
        String KEY_17 = StringDecoder.decode("");
        String KEY_18 = StringDecoder.decode("");
        String KEY_19 = StringDecoder.decode("");
        String KEY_20 = StringDecoder.decode("");
        String KEY_21 = StringDecoder.decode("");
        String KEY_22 = StringDecoder.decode("");
        String KEY_23 = StringDecoder.decode("");
        String KEY_24 = StringDecoder.decode("");
        String KEY_25 = StringDecoder.decode("");
        String KEY_26 = StringDecoder.decode("");
        String KEY_27 = StringDecoder.decode("");
        String KEY_28 = StringDecoder.decode("");
        String KEY_29 = StringDecoder.decode("");
        String KEY_30 = StringDecoder.decode("");
        String KEY_31 = StringDecoder.decode("");
        String KEY_32 = StringDecoder.decode("");
        String KEY_33 = StringDecoder.decode("");
        String KEY_34 = StringDecoder.decode("");
        String KEY_35 = StringDecoder.decode("");
        String KEY_36 = StringDecoder.decode("");
    }

    /**
     * Two keys.
     */
    interface StringConstantsE {
        String KEY_1 = StringDecoder.decode("");
        String KEY_2 = StringDecoder.decode("");
    }

    /**
     * Two keys, separate from StringConstantsE even though both groups have the same size.
     */
    interface StringConstantsF {
        String KEY_1 = StringDecoder.decode("");
        String KEY_2 = StringDecoder.decode("");
    }

    /**
     * Eighteen keys, all decoded on the first read of any one of them.
     */
    interface StringConstantsG {
        String KEY_1 = StringDecoder.decode("");
        String KEY_2 = StringDecoder.decode("");
        String KEY_3 = StringDecoder.decode("");
        String KEY_4 = StringDecoder.decode("");
        String KEY_5 = StringDecoder.decode("");
        String KEY_6 = StringDecoder.decode("");
        String KEY_7 = StringDecoder.decode("");
        String KEY_8 = StringDecoder.decode("");
        String KEY_9 = StringDecoder.decode("");
        String KEY_10 = StringDecoder.decode("");
        String KEY_11 = StringDecoder.decode("");
        String KEY_12 = StringDecoder.decode("");
        String KEY_13 = StringDecoder.decode("");
        String KEY_14 = StringDecoder.decode("");
        String KEY_15 = StringDecoder.decode("");
        String KEY_16 = StringDecoder.decode("");
        String KEY_17 = StringDecoder.decode("");
        String KEY_18 = StringDecoder.decode("");
    }
}
