/*
 * Holds twenty-two string keys, each produced by StringDecoder.decode when the interface is first
 * initialized, which happens on the first read of any key. The decode calls run in declaration
 * order. If one of them throws, the interface fails to initialize and none of the keys can be
 * read.
 */
package unnamed;

public interface EncodedKeys {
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
    String KEY_19 = StringDecoder.decode("");
    String KEY_20 = StringDecoder.decode("");
    String KEY_21 = StringDecoder.decode("");
    String KEY_22 = StringDecoder.decode("");
}
