/*
 * Maps bracketed emotion tags to drawable resource ids, one table per group. EMOTION_MAP_ALL holds
 * all 36 tags, GROUP1 holds the first 30 and GROUP2 the last 6, with the same ids, so a tag added
 * to a group must also go into ALL. The static blocks run in textual order when the class is first
 * used. All maps are public, static and mutable. ArrayMap keeps its keys in hash order, so
 * iteration does not follow the put order.
 */
package com.zenvira.family.ui.main.emotion;

import android.support.v4.util.ArrayMap;

import com.zenvira.family.R;

/**
 * @brief 存储表情的hashMap
 */
public class EmotionResourceMap {

    //所有的表情哈希表
    public static ArrayMap<String, Integer> EMOTION_MAP_ALL = new ArrayMap<>();

    //第一组表情的哈希表
    public static ArrayMap<String, Integer> EMOTION_MAP_GROUP1;
    //第二组表情的哈希表
    public static ArrayMap<String, Integer> EMOTION_MAP_GROUP2;

    static {
        // Tags here must match GROUP1 and GROUP2 exactly, because lookups through group 0 and
        // through a single group must agree.
        EMOTION_MAP_ALL.put("[暴走]", R.mipmap.bz);
        EMOTION_MAP_ALL.put("[大哭]", R.mipmap.dk);
        EMOTION_MAP_ALL.put("[搞怪]", R.mipmap.gg);
        EMOTION_MAP_ALL.put("[害羞]", R.mipmap.xx);
        EMOTION_MAP_ALL.put("[红唇]", R.mipmap.ch);
        EMOTION_MAP_ALL.put("[花痴]", R.mipmap.hc);
        EMOTION_MAP_ALL.put("[坏笑]", R.mipmap.hx);
        EMOTION_MAP_ALL.put("[加油]", R.mipmap.jy);
        EMOTION_MAP_ALL.put("[贱笑]", R.mipmap.jx);
        EMOTION_MAP_ALL.put("[惊倒]", R.mipmap.jd);
        EMOTION_MAP_ALL.put("[惊奇]", R.mipmap.jq);
        EMOTION_MAP_ALL.put("[惊吓]", R.mipmap.xj);
        EMOTION_MAP_ALL.put("[哭黑]", R.mipmap.kh);
        EMOTION_MAP_ALL.put("[哭泣]", R.mipmap.kq);
        EMOTION_MAP_ALL.put("[礼物]", R.mipmap.lw);
        EMOTION_MAP_ALL.put("[流汗]", R.mipmap.ha);
        EMOTION_MAP_ALL.put("[么么]", R.mipmap.mm);
        EMOTION_MAP_ALL.put("[睡觉]", R.mipmap.sh);
        EMOTION_MAP_ALL.put("[挖鼻]", R.mipmap.wb);
        EMOTION_MAP_ALL.put("[晚安]", R.mipmap.wa);
        EMOTION_MAP_ALL.put("[微笑]", R.mipmap.wx);
        EMOTION_MAP_ALL.put("[委屈]", R.mipmap.wq);
        EMOTION_MAP_ALL.put("[无语]", R.mipmap.wy);
        EMOTION_MAP_ALL.put("[心碎]", R.mipmap.xs);
        EMOTION_MAP_ALL.put("[药丸]", R.mipmap.ya);
        EMOTION_MAP_ALL.put("[疑问]", R.mipmap.yw);
        EMOTION_MAP_ALL.put("[忧郁]", R.mipmap.bkx);
        EMOTION_MAP_ALL.put("[晕乎]", R.mipmap.yu);
        EMOTION_MAP_ALL.put("[再见]", R.mipmap.zj);
        EMOTION_MAP_ALL.put("[早安]", R.mipmap.za);
        EMOTION_MAP_ALL.put("[得意]", R.mipmap.dy);
        EMOTION_MAP_ALL.put("[潜水]", R.mipmap.qs);
        EMOTION_MAP_ALL.put("[亲亲]", R.mipmap.mmd);
        EMOTION_MAP_ALL.put("[瞌睡]", R.mipmap.ks);
        EMOTION_MAP_ALL.put("[奶嘴]", R.mipmap.nz);
        EMOTION_MAP_ALL.put("[胡子]", R.mipmap.hz);
    }

    static {

        EMOTION_MAP_GROUP1 = new ArrayMap<>();

        // The 30 entries of the first group, identical to the first 30 entries of EMOTION_MAP_ALL.
        EMOTION_MAP_GROUP1.put("[暴走]", R.mipmap.bz);
        EMOTION_MAP_GROUP1.put("[大哭]", R.mipmap.dk);
        EMOTION_MAP_GROUP1.put("[搞怪]", R.mipmap.gg);
        EMOTION_MAP_GROUP1.put("[害羞]", R.mipmap.xx);
        EMOTION_MAP_GROUP1.put("[红唇]", R.mipmap.ch);
        EMOTION_MAP_GROUP1.put("[花痴]", R.mipmap.hc);
        EMOTION_MAP_GROUP1.put("[坏笑]", R.mipmap.hx);
        EMOTION_MAP_GROUP1.put("[加油]", R.mipmap.jy);
        EMOTION_MAP_GROUP1.put("[贱笑]", R.mipmap.jx);
        EMOTION_MAP_GROUP1.put("[惊倒]", R.mipmap.jd);
        EMOTION_MAP_GROUP1.put("[惊奇]", R.mipmap.jq);
        EMOTION_MAP_GROUP1.put("[惊吓]", R.mipmap.xj);
        EMOTION_MAP_GROUP1.put("[哭黑]", R.mipmap.kh);
        EMOTION_MAP_GROUP1.put("[哭泣]", R.mipmap.kq);
        EMOTION_MAP_GROUP1.put("[礼物]", R.mipmap.lw);
        EMOTION_MAP_GROUP1.put("[流汗]", R.mipmap.ha);
        EMOTION_MAP_GROUP1.put("[么么]", R.mipmap.mm);
        EMOTION_MAP_GROUP1.put("[睡觉]", R.mipmap.sh);
        EMOTION_MAP_GROUP1.put("[挖鼻]", R.mipmap.wb);
        EMOTION_MAP_GROUP1.put("[晚安]", R.mipmap.wa);
        EMOTION_MAP_GROUP1.put("[微笑]", R.mipmap.wx);
        EMOTION_MAP_GROUP1.put("[委屈]", R.mipmap.wq);
        EMOTION_MAP_GROUP1.put("[无语]", R.mipmap.wy);
        EMOTION_MAP_GROUP1.put("[心碎]", R.mipmap.xs);
        EMOTION_MAP_GROUP1.put("[药丸]", R.mipmap.ya);
        EMOTION_MAP_GROUP1.put("[疑问]", R.mipmap.yw);
        EMOTION_MAP_GROUP1.put("[忧郁]", R.mipmap.bkx);
        EMOTION_MAP_GROUP1.put("[晕乎]", R.mipmap.yu);
        EMOTION_MAP_GROUP1.put("[再见]", R.mipmap.zj);
        EMOTION_MAP_GROUP1.put("[早安]", R.mipmap.za);

    }

    static {

        EMOTION_MAP_GROUP2 = new ArrayMap<>();

        // The 6 entries of the second group, identical to the last 6 entries of EMOTION_MAP_ALL.
        EMOTION_MAP_GROUP2.put("[得意]", R.mipmap.dy);
        EMOTION_MAP_GROUP2.put("[潜水]", R.mipmap.qs);
        EMOTION_MAP_GROUP2.put("[亲亲]", R.mipmap.mmd);
        EMOTION_MAP_GROUP2.put("[瞌睡]", R.mipmap.ks);
        EMOTION_MAP_GROUP2.put("[奶嘴]", R.mipmap.nz);
        EMOTION_MAP_GROUP2.put("[胡子]", R.mipmap.hz);
    }

    /**
     * @return 获取表情资源
     */
    public static int getResourceId(int group, String key) {

        // Group 0 means all tags and 1 and 2 mean the single groups. An unknown group or tag
        // returns -1. For example, getResourceId(0, "[胡子]") gives R.mipmap.hz, but
        // getResourceId(2, "[暴走]") gives -1 because that tag is only in group 1.
        Integer id = null;
        switch (group) {
            case 0:
                id = EMOTION_MAP_ALL.get(key);
                break;
            case 1:
                id = EMOTION_MAP_GROUP1.get(key);
                break;
            case 2:
                id = EMOTION_MAP_GROUP2.get(key);
                break;
            default:
                break;
        }
        return id == null ? -1 : id.intValue();
    }

    public static ArrayMap<String, Integer> getEmotionMap(int i) {

        // Any index other than 0, 1 or 2 returns null, and the live map is returned, so a caller's
        // changes affect every user.
        ArrayMap<String, Integer> map = null;
        switch (i) {
            case 0:
                map = EMOTION_MAP_ALL;
                break;
            case 1:
                map = EMOTION_MAP_GROUP1;
                break;
            case 2:
                map = EMOTION_MAP_GROUP2;
                break;
            default:
                break;
        }

        return map;
    }
}
