package com.zenvira.family.rongim.consult.manager;

/**
 * 咨询状态：离开会话界面时置 0
 */
public class ConsultManager {

    private static ConsultManager instance;

    private int state;

    public static synchronized ConsultManager getInstance() {
        if (instance == null) {
            instance = new ConsultManager();
        }
        return instance;
    }

    public void setState(int state) {
        this.state = state;
    }
}
