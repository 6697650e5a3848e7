/*
 * Converts Chinese text to pinyin with the pinyin4j library, either as first letters or as full
 * toneless syllables. getAlpha and converterToFirstSpell run the same per-character loop, keeping
 * the first uppercase letter of each non-ASCII character's first reading. getPingYin builds
 * lowercase pinyin instead and maps null, empty or "null" input to "*".
 */
package com.weltabex.shops.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {

    /**
     * Builds the initials string one character at a time, e.g. "北京" gives "BJ" while "A1" stays
     * "A1".
     */
    public static String getAlpha(String str) {
        String k="";
        char[] chars = str.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();

        defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

        for (int i = 0; i < chars.length; i++) {
            // Characters above 128 go to pinyin4j; a null result (no reading) keeps the character
            // itself, and a format exception drops it from the output.
            if (chars[i] > 128) {
                try {
                    String[] py = PinyinHelper.toHanyuPinyinStringArray(chars[i], defaultFormat);
                    k+= py != null ? py[0].charAt(0) : chars[i];
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                k+=chars[i];
            }

        }
        return k;
    }
    /**
     * Spells each character in the range U+4E00 to U+9FA5 as its first lowercase toneless reading,
     * with ü written as v, and copies every other character unchanged; the input is trimmed first.
     */
    public static String getPingYin(String res) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);

        if (res!=null && res.length()>0 && !"null".equals(res)) {
            char[] input = res.trim().toCharArray();

            String output = "";
            try {
                for (int i = 0; i < input.length; i++) {
                    if (Character.toString(input[i]).matches("[\\u4E00-\\u9FA5]+")) {
                        String[] temp = PinyinHelper.toHanyuPinyinStringArray(
                                input[i], format);

                        output += temp[0];
                    } else
                        output += Character.toString(input[i]);
                }
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // The exception ends the loop, so the pinyin built so far is returned and the rest
                // of the string is lost.
                e.printStackTrace();
            }
            return output;
        }else {
            return "*";
        }
    }

    /**
     * Gives the same result as getAlpha for the same input.
     */
    public static String converterToFirstSpell(String str) {
        char[] chars = str.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();

        defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

        String firstSpell="";
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] > 128) {
                try {
                    String[] py = PinyinHelper.toHanyuPinyinStringArray(chars[i], defaultFormat);
                    firstSpell+= py != null ? py[0].charAt(0) : chars[i];
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                firstSpell+=chars[i];
            }

        }
        return firstSpell;
    }

}
