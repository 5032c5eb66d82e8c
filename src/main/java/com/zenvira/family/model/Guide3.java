/*
 * Holds one age-range guide record with an ID, start and end values and a TIPS text; Guide2
 * carries one instance of it.
 */
package com.zenvira.family.model;

public class Guide3 {

    /**
     * ID : 1
     * AGE_BEGIN : 1
     * AGE_END : 6
     * TIPS : 起居/睡眠
     睡眠:按时睡眠，午睡不能超过 1 小时?晚上睡眠时间不少于9 小时。
     抚触:1——2个月的孩子可以作简单的身体抚触
     护理:保持衣着清洁舒适，经常洗澡，勤剪指甲，口腔清洁。

     营养
     喂养方法:提倡母乳喂养，能坚持喂9~12个月，并在4~6个月添加
     辅食。

     奶具及喂养技巧:坚持使用全口杯，教宝宝学习使用小勺及小汤
     匙:用小匙每天喂2~3次蛋泥，从 1 茶匙逐渐增加到 2 汤匙，每餐喂 4~6 汤匙
     */

    private int ID;
    /**
     * AGE_BEGIN and AGE_END are strings, so comparing them as text puts "10" before "6"; parse
     * them first (Integer.parseInt("6") gives 6) before any numeric range test.
     */
    private String AGE_BEGIN;
    private String AGE_END;
    /**
     * As the sample in Guide2 shows, TIPS can carry \r\n line breaks, which a display must keep or
     * split on.
     */
    private String TIPS;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getAGE_BEGIN() {
        return AGE_BEGIN;
    }

    public void setAGE_BEGIN(String AGE_BEGIN) {
        this.AGE_BEGIN = AGE_BEGIN;
    }

    public String getAGE_END() {
        return AGE_END;
    }

    public void setAGE_END(String AGE_END) {
        this.AGE_END = AGE_END;
    }

    public String getTIPS() {
        return TIPS;
    }

    public void setTIPS(String TIPS) {
        this.TIPS = TIPS;
    }
}
