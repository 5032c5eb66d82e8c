package com.zenvira.family.model;

/**
 * Same fields as Guide3. In the sample, AGE_BEGIN is 0 where Guide3's sample has 1.
 */
public class Guide {

    /**
     * ID : 1
     * AGE_BEGIN : 0
     * AGE_END : 6
     * TIPS : 起居/睡眠
     睡眠:按时睡眠，午睡不能超过 1 小时,晚上睡眠时间不少于 9小时。
     抚触:1——2个月的孩子可以作简单的身体抚触
     护理:保持衣着清洁舒适，经常洗澡，勤剪指甲，口腔清洁。

     2、营养
     喂养方法:提倡母乳喂养，能坚持喂9~12个月，并在4~6个月添加辅食。
     奶具及喂养技巧:坚持使用全口杯，教宝宝学习使用小勺及小汤
     匙:用小匙每天喂2~3次蛋泥，从 1 茶匙逐渐增加到 2 汤匙，每餐喂 4~6汤匙

     3、行为
     玩具选择及玩法:能背诵简单的有节奏儿歌10~20首.能在一分钟内模仿大人的动作和咯咯地笑2~3次.与大人双向交流保持10~15分钟
     语言表达程度:认识上下左右,能甩手、踢脚、拍手、招手等动作,会自己玩点物游戏and七巧板游戏,能按大人的吩咐做两件以上的事情.会说10~20个词语and2~3个短句.
     语言训练:经常与他(她)进行玩具对话，扩大他的知识面,用水果、蔬菜和玩具开发他的想象力:对牙牙学语的孩子进行联结式语言训练。一般在
     8~10 个月时，孩子已理解或学会一些物品的名称，如带孩子到户外去看树木，应经常重复大声地叫出树的名字

     4、计划免疫程序
     每月 1 次体检，测身高、体重、头围和口腔、皮肤检查：
     6 个月  乙脑 b、流脑 A群b、麻疹 b、腮腺炎 b、风疹 b、戊肝 b

     5.包含的权限组(ID)
     1,6

     6.包含的菜单(ID)
     1,7,8,9,10,2,11,12,13,14,15,3,16,17,18,19,4,20,21
     */

    private int ID;
    /**
     * The age bounds are text, such as "0" and "6". As strings, "10" sorts before "6", so parse
     * them before comparing ranges.
     */
    private String AGE_BEGIN;
    private String AGE_END;
    /**
     * TIPS is one free-text block with its line breaks kept, and it is not split here.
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
