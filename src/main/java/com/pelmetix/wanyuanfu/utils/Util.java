package com.pelmetix.wanyuanfu.utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @Description: 工具类
 */
public class Util {
    /**
     * 获取当前时间,格式为yyyyMMddHHmmss
     */
    public static String currentTime() {
        long time = System.currentTimeMillis();
        final Date date = new Date(time);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Removing the separators gives 14 digits in the order yyyyMMddHHmmss.
        String strtime = dateFormat.format(date).replace("-", "").replace(":", "").replace(" ", "");
        return strtime;
    }

    /**
     * 产生10000以内的随机数
     */
    public static int random() {
        // Math.random() is in [0, 1), so the result is always between 0 and 9999.
        int randnum = (int) (Math.random() * 10000);
        return randnum;
    }

    /**
     * double 转换成百分比
     */
    public static String doubleToPre(String num) {
        // The input is already a percent value: "12.5" becomes 0.125, and the formatter prints it
        // as 12.50%.
        double d = Double.valueOf(num) / 100;
        //double||float转换成百分
        NumberFormat nt = NumberFormat.getPercentInstance();
        //设置百分数精确度,保留2位小数
        nt.setMinimumFractionDigits(2);
        return nt.format(d);
    }

    /**
     * 保留两位小数
     */
    public static String getTowPre(String num) {
        String result;
        // A null or empty string gives "0.00"; non-numeric text still throws
        // NumberFormatException.
        if (num != null && !num.equals("")){
            // Always two decimals and at least one integer digit: "3" becomes "3.00" and "0.456"
            // becomes "0.46".
            DecimalFormat df = new DecimalFormat("######0.00");
            double d = Double.valueOf(num);
            result = df.format(d);
        }else {
            result = "0.00";
        }
        return result;
    }

    /**
     * Masks the middle of a name: with more than head + tail characters, every occurrence of the
     * text between the first head and the last tail characters becomes stars, so
     * mask("abcdefghij", 2, 3, "**") is "ab**hij"; a shorter name keeps a third of its length at
     * each end, so mask("abcde", 2, 3, "**") is "a**e" and mask("ab", 2, 3, "**") is "**".
     */
    public static String mask(String name, int head, int tail, String stars) {
        if (name.length() > head + tail) {
            return name.replace(name.substring(head, name.length() - tail), stars);
        }
        int keep = name.length() / 3;
        return name.substring(0, keep) + stars + name.substring(name.length() - keep);
    }
}
