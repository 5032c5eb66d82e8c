package com.zenvira.family.model.base.myBooking;

import com.zenvira.family.model.Configureinfo;

/**
 * 配置项（Get_Configures 的一条 Key/Value），即 Configureinfo
 */
public class PeizhiInfo2 extends Configureinfo {
}
