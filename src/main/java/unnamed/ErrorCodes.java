/*
 * Shared error codes kept as string constants, which an interface makes implicitly public, static
 * and final; the values carry no behaviour here, so code that receives a code compares it against
 * these with equals.
 */
package unnamed;

/**
 * Every value is a decimal string of two to five digits, so each would also parse into an int
 * without overflow.
 */
public interface ErrorCodes {

    public static final String CODE_30012 = "30012";

    public static final String CODE_23 = "23";
    /**
     * Same text as CODE_23; literal strings are interned, so both names are the same object and no
     * check can tell which name a code came from.
     */
    public static final String CODE_23_ALIAS = "23";

    /**
     * Prefixes overlap across lengths, for example "3000" is a prefix of "30001", so matching must
     * use whole-string equality rather than startsWith.
     */
    public static final String CODE_30001 = "30001";
    public static final String CODE_30002 = "30002";
    public static final String CODE_3003 = "3003";
    public static final String CODE_3006 = "3006";
    public static final String CODE_30007 = "30007";
    public static final String CODE_3008 = "3008";
    public static final String CODE_3000 = "3000";
    public static final String CODE_30010 = "30010";
    public static final String CODE_30011 = "30011";
    public static final String CODE_3010 = "3010";

    public static final String CODE_3011 = "3011";
    /**
     * Same value as CODE_3011, and the aliases below likewise repeat CODE_3013 and CODE_3014, so a
     * switch on these strings can list each value only once, since duplicate case labels do not
     * compile.
     */
    public static final String CODE_3011_ALIAS = "3011";
    public static final String CODE_3013 = "3013";
    public static final String CODE_3013_ALIAS = "3013";
    public static final String CODE_3014 = "3014";
    public static final String CODE_3014_ALIAS = "3014";
    public static final String CODE_3015 = "3015";
    public static final String CODE_3016 = "3016";
    public static final String CODE_3002 = "3002";
    public static final String CODE_3017 = "3017";

    public static final String CODE_22 = "22";
    public static final String CODE_22001 = "22001";

    public static final String CODE_24003 = "24003";

    /**
     * String order differs from numeric order: "44" sorts after "423" as text but is the smaller
     * number, so sorting codes needs parsing first.
     */
    public static final String CODE_26 = "26";
    public static final String CODE_27 = "27";
    public static final String CODE_28 = "28";
    public static final String CODE_29 = "29";
    public static final String CODE_30 = "30";
    public static final String CODE_31 = "31";
    public static final String CODE_421 = "421";
    public static final String CODE_422 = "422";
    public static final String CODE_423 = "423";
    public static final String CODE_410 = "410";

    public static final String CODE_44 = "44";

    /**
     * The 4400x values begin with the text of CODE_44, so lookups in this group need exact
     * matching, never prefix matching.
     */
    public static final String CODE_44001 = "44001";
    public static final String CODE_44002 = "44002";

    public static final String CODE_44003 = "44003";

    public static final String CODE_44004 = "44004";
    public static final String CODE_44005 = "44005";
    public static final String CODE_44006 = "44006";
    public static final String CODE_44007 = "44007";
    /**
     * Values are not in numeric order, for example CODE_210 sits between CODE_44007 and CODE_20,
     * so search the whole interface before adding a code, because a duplicate value compiles
     * without any warning.
     */
    public static final String CODE_210 = "210";
    public static final String CODE_20 = "20";
    public static final String CODE_20010 = "20010";
    public static final String CODE_20011 = "20011";
    public static final String CODE_20012 = "20012";
    public static final String CODE_20013 = "20013";
    public static final String CODE_20014 = "20014";
    public static final String CODE_20015 = "20015";
    public static final String CODE_20016 = "20016";
    public static final String CODE_20017 = "20017";
    public static final String CODE_20018 = "20018";
    public static final String CODE_20019 = "20019";
    public static final String CODE_20020 = "20020";
    public static final String CODE_20021 = "20021";
    public static final String CODE_20034 = "20034";
    public static final String CODE_20037 = "20037";
    public static final String CODE_20038 = "20038";
    public static final String CODE_20041 = "20041";
    public static final String CODE_20042 = "20042";
    public static final String CODE_30029 = "30029";
    public static final String CODE_30022 = "30022";
    public static final String CODE_30021 = "30021";
    public static final String CODE_30017 = "30017";
    public static final String CODE_30014 = "30014";
    public static final String CODE_30030 = "30030";
    public static final String CODE_30031 = "30031";
    public static final String CODE_30025 = "30025";
    public static final String CODE_20035 = "20035";
    public static final String CODE_30018 = "30018";
    public static final String CODE_30024 = "30024";
    public static final String CODE_30032 = "30032";
    public static final String CODE_30019 = "30019";
    public static final String CODE_30033 = "30033";
    public static final String CODE_20036 = "20036";
    public static final String CODE_30050 = "30050";
    public static final String CODE_55002 = "55002";

    /**
     * This block mixes 30xxx, 55xxx, 60xxx and two-digit values, so a numeric range cannot be
     * inferred from position in the interface.
     */
    public static final String CODE_30034 = "30034";
    public static final String CODE_60031 = "60031";
    public static final String CODE_60032 = "60032";
    public static final String CODE_60033 = "60033";
    public static final String CODE_55004 = "55004";
    public static final String CODE_60039 = "60039";
    public static final String CODE_60040 = "60040";
    public static final String CODE_55003 = "55003";
    public static final String CODE_42 = "42";
    public static final String CODE_43 = "43";

    public static final String CODE_30054 = "30054";
    public static final String CODE_30015 = "30015";
    public static final String CODE_30052 = "30052";
    public static final String CODE_30013 = "30013";
    public static final String CODE_30051 = "30051";
    public static final String CODE_30020 = "30020";
    public static final String CODE_55001 = "55001";

    /**
     * Also mixed: CODE_3007 here, like CODE_3006 and CODE_3008 above, is four digits and distinct
     * from five-digit values such as CODE_30006 and CODE_30007.
     */
    public static final String CODE_30023 = "30023";
    public static final String CODE_30006 = "30006";
    public static final String CODE_30016 = "30016";
    public static final String CODE_3007 = "3007";
    public static final String CODE_56 = "56";
    public static final String CODE_30027 = "30027";
    public static final String CODE_21 = "21";
    public static final String CODE_22003 = "22003";
    public static final String CODE_55005 = "55005";

}
