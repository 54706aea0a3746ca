/*
 * Groups the constants used for weather data. It holds color and warning names written as
 * Unicode-escaped literals, scale levels one to five, numeric weather code ids kept as strings,
 * and condition keys whose value equals their own name.
 */
package unnamed;

/**
 * 天气常量
 */
public interface WeatherConstants {

    // ################### color #################
    interface ColorNameCn {


        /**
         * Four color names, each written as Unicode escapes.
         */
        String COLOR_1 = "\u84dd\u8272";
        String COLOR_2 = "\u9ec4\u8272";
        String COLOR_3 = "\u6a59\u8272";
        String COLOR_4 = "\u7ea2\u8272";
    }

    // ################### warningName #################
    interface WarningNameCn {


        /**
         * Sixteen warning names numbered 01 to 16, also written as Unicode escapes.
         */
        String WARNING_01 = "\u53f0\u98ce";
        String WARNING_02 = "\u66b4\u96e8";
        String WARNING_03 = "\u66b4\u96ea";
        String WARNING_04 = "\u5bd2\u6f6e";
        String WARNING_05 = "\u5927\u98ce";
        String WARNING_06 = "\u6c99\u5c18\u66b4";
        String WARNING_07 = "\u9ad8\u6e29";
        String WARNING_08 = "\u5e72\u65f1";
        String WARNING_09 = "\u96f7\u7535";
        String WARNING_10 = "\u51b0\u96f9";
        String WARNING_11 = "\u971c\u51bb";
        String WARNING_12 = "\u5927\u96fe";
        String WARNING_13 = "\u973e";
        String WARNING_14 = "\u9053\u8def\u7ed3\u51b0";
        String WARNING_15 = "\u68ee\u6797\u706b\u707e";
        String WARNING_16 = "\u96f7\u96e8\u5927\u98ce";
    }

    // ################## scale ###################
    interface ScaleLevel {
        /**
         * Levels are plain integers from 1 to 5; nothing here maps them to meanings.
         */
        int LEVEL_1 = 1;
        int LEVEL_2 = 2;
        int LEVEL_3 = 3;
        int LEVEL_4 = 4;
        int LEVEL_5 = 5;
    }

    // ################### 天气Code ################
    interface WeatherCodeIds {
        /**
         * Codes 0 to 13 are strings, so compare them with equals rather than ==, or parse them
         * before comparing numerically.
         */
        String CODE_0 = "0";
        String CODE_1 = "1";
        String CODE_2 = "2";
        String CODE_3 = "3";
        String CODE_4 = "4";
        String CODE_5 = "5";
        String CODE_6 = "6";
        String CODE_7 = "7";
        String CODE_8 = "8";
        String CODE_9 = "9";
        String CODE_10 = "10";
        String CODE_11 = "11";
        String CODE_12 = "12";
        String CODE_13 = "13";
    }

    /**
     * Each condition key's value is its own name, so a key read from data can be matched directly
     * against these constants.
     */
    String WIND = "WIND";
    String FOG = "FOG";
    String DUST = "DUST";
    String SAND = "SAND";

    String CLEAR_DAY = "CLEAR_DAY";
    String PARTLY_CLOUDY_DAY = "PARTLY_CLOUDY_DAY";
    String CLEAR_NIGHT = "CLEAR_NIGHT";
    String PARTLY_CLOUDY_NIGHT = "PARTLY_CLOUDY_NIGHT";
    String CLOUDY = "CLOUDY";

    String MODERATE_HAZE = "MODERATE_HAZE";// 中度雾霾
    String HEAVY_HAZE = "HEAVY_HAZE";// 重度雾霾
    String LIGHT_HAZE = "LIGHT_HAZE";//轻度雾霾

    /**
     * Rain and snow each come in four intensities, and the order of declaration here does not
     * follow their strength.
     */
    String STORM_RAIN = "STORM_RAIN";
    String LIGHT_RAIN = "LIGHT_RAIN";
    String MODERATE_RAIN = "MODERATE_RAIN";
    String HEAVY_RAIN = "HEAVY_RAIN";

    String STORM_SNOW = "STORM_SNOW";
    String LIGHT_SNOW = "LIGHT_SNOW";
    String MODERATE_SNOW = "MODERATE_SNOW";
    String HEAVY_SNOW = "HEAVY_SNOW";
}
