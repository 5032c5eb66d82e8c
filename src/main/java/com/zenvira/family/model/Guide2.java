/*
 * Pairs one Guide3 record with its list of GuideQuantitys rows; the getters return the stored
 * objects and the setters replace them without copying or checks.
 */
package com.zenvira.family.model;

import java.util.List;

public class Guide2 {


    /**
     * guide : {"ID":1,"AGE_BEGIN":"1","AGE_END":"6","TIPS":"起居/睡眠\r\n          睡眠:按时睡眠，午睡不能超过 1 小时?晚上睡眠时间不少于9 小时。\r\n          抚触:1——2个月的孩子可以作简单的身体抚触\r\n          护理:保持衣着清洁舒适，经常洗澡，勤剪指甲，口腔清洁。\r\n\r\n          营养\r\n          喂养方法:提倡母乳喂养，能坚持喂9~12个月，并在4~6个月添加\r\n          辅食。\r\n\r\n          奶具及喂养技巧:坚持使用全口杯，教宝宝学习使用小勺及小汤\r\n          匙:用小匙每天喂2~3次蛋泥，从 1 茶匙逐渐增加到 2 汤匙，每餐喂 4~6 汤匙"}
     * GuideQuantitys : [{"ID":1,"TYPE_ID":2,"GUIDE_ID":1,"TYPE_NAME":"胸围","ADVICE":"正常范围 41-46 cm"},{"ID":2,"TYPE_ID":1,"GUIDE_ID":1,"TYPE_NAME":"身长","ADVICE":"正常范围63.5-71.0 cm"},{"ID":3,"TYPE_ID":0,"GUIDE_ID":1,"TYPE_NAME":"体重","ADVICE":"正常范围5.6-7.5 kg"},{"ID":13,"TYPE_ID":4,"GUIDE_ID":1,"TYPE_NAME":"BMI","ADVICE":"正常范围14.6-16.1 kg/m²"},{"ID":14,"TYPE_ID":3,"GUIDE_ID":1,"TYPE_NAME":"头围","ADVICE":"正常范围40.7-45.7 cm"}]
     */
    private Guide3 guide;
    /**
     * The field has the same name as its type, and Java resolves a bare GuideQuantitys in an
     * expression here to this field, so static access to that class inside Guide2 must use its
     * fully qualified name.
     */
    private List<GuideQuantitys> GuideQuantitys;

    public Guide3 getGuide3() {
        return guide;
    }

    public void setGuide3(Guide3 guide) {
        this.guide = guide;
    }

    /**
     * The accessor names differ from the field names, so tools that map by getter see properties
     * named guide3 and guideQuantityses, not guide and GuideQuantitys.
     */
    public List<GuideQuantitys> getGuideQuantityses() {
        return GuideQuantitys;
    }

    public void setGuideQuantityses(List<GuideQuantitys> guideQuantityses) {
        GuideQuantitys = guideQuantityses;
    }
}
