/*
 * Holds a baby's developmental-milestone answers as strings and sends the answered ones to the
 * server when submitData is called. A caller builds it with the user id, sets babyId and whichever
 * milestones have an answer, attaches a BabyInfoSubmitListener, then calls submitData. If babyId
 * is 1 or less, nothing is sent: a toast asks the user to save the basic profile first, the host's
 * loading dialog is closed and its view pager goes back to page 0. Otherwise each non-null
 * milestone becomes a form parameter next to the action name, child id and user id, and the map
 * goes to VolleyManager.
 */
package com.zenvira.family.model.impl.babyProfile;

import android.support.annotation.IntRange;
import android.widget.Toast;

import com.zenvira.family.application.FamilyApplication;
import com.zenvira.family.ui.baby.perinatal.listener.BabyInfoSubmitListener;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.HashMap;
import java.util.Map;

public class Developmental {
    /**
     * Set only through the one-argument constructor and has no setter, so an instance built with
     * the no-arg constructor sends UserID as "0".
     */
    private int userId;
    /**
     * Defaults to 0, which submitData treats as not yet saved, so setBabyId must be given 2 or
     * more before anything is sent.
     */
    private int babyId;//宝宝编号
    /**
     * Each milestone field stays null until its setter is called. Null means unanswered and is
     * left out of the request, while any non-null value, even an empty string, is sent unchanged.
     */
    private String rise;//抬头v
    private String turnOver;//翻身v
    private String sitSteadily;//坐得稳v
    private String overlookingClimb;//爬行（俯爬）v
    private String handkneeClimb;//膝手爬v
    private String standAlone;//独自站立v
    private String walkAlone;//独自行走v
    private String upStairs;//上楼梯v
    private String run;//跑v
    private String jumpTwoFoot;//双脚跳v
    private String reachingObject;//完成够物v
    private String standOneFoot;//金鸡独立v
    private String jumpOneFoot;//独脚跳v
    private String pinch;//拇食指捏起v
    private String callBaMa;//会喊“爸爸、妈妈”v
    private String sayGoods;//能说简单的话v
    private String sayPhrase;//能说完整句子v
    private String callOwnName;//会喊自己姓名

    /**
     * Used in two ways: its host gives access to the loading dialog and view pager on the
     * early-exit path, and the listener itself is passed to the request call. The early-exit path
     * allows a null listener; the send path passes it on without a check.
     */
    private BabyInfoSubmitListener listener;

    public Developmental() {
    }

    /**
     * The constructor to use for submitting, because userId cannot be set any other way.
     */
    public Developmental(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public int getBabyId() {
        return babyId;
    }

    public void setBabyId(@IntRange(from = 0) int babyId) {
        this.babyId = babyId;
    }

    public String getRise() {
        return rise;
    }

    public void setRise(@IntRange(from = 0) String rise) {
        this.rise = rise;
    }

    public String getTurnOver() {
        return turnOver;
    }

    public void setTurnOver(@IntRange(from = 0) String turnOver) {
        this.turnOver = turnOver;
    }

    public String getSitSteadily() {
        return sitSteadily;
    }

    public void setSitSteadily(@IntRange(from = 0) String sitSteadily) {
        this.sitSteadily = sitSteadily;
    }

    public String getOverlookingClimb() {
        return overlookingClimb;
    }

    public void setOverlookingClimb(@IntRange(from = 0) String overlookingClimb) {
        this.overlookingClimb = overlookingClimb;
    }

    public String getHandkneeClimb() {
        return handkneeClimb;
    }

    public void setHandkneeClimb(@IntRange(from = 0) String handkneeClimb) {
        this.handkneeClimb = handkneeClimb;
    }

    public String getStandAlone() {
        return standAlone;
    }

    public void setStandAlone(@IntRange(from = 0) String standAlone) {
        this.standAlone = standAlone;
    }

    public String getWalkAlone() {
        return walkAlone;
    }

    public void setWalkAlone(@IntRange(from = 0) String walkAlone) {
        this.walkAlone = walkAlone;
    }

    public String getUpStairs() {
        return upStairs;
    }

    public void setUpStairs(@IntRange(from = 0) String upStairs) {
        this.upStairs = upStairs;
    }

    public String getRun() {
        return run;
    }

    public void setRun(@IntRange(from = 0) String run) {
        this.run = run;
    }

    public String getJumpTwoFoot() {
        return jumpTwoFoot;
    }

    public void setJumpTwoFoot(@IntRange(from = 0) String jumpTwoFoot) {
        this.jumpTwoFoot = jumpTwoFoot;
    }

    public String getReachingObject() {
        return reachingObject;
    }

    public void setReachingObject( String reachingObject) {
        this.reachingObject = reachingObject;
    }

    public String getStandOneFoot() {
        return standOneFoot;
    }

    public void setStandOneFoot(@IntRange(from = 0) String standOneFoot) {
        this.standOneFoot = standOneFoot;
    }

    public String getJumpOneFoot() {
        return jumpOneFoot;
    }

    public void setJumpOneFoot(@IntRange(from = 0) String jumpOneFoot) {
        this.jumpOneFoot = jumpOneFoot;
    }

    public String getPinch() {
        return pinch;
    }

    public void setPinch(@IntRange(from = 0) String pinch) {
        this.pinch = pinch;
    }

    public String getCallBaMa() {
        return callBaMa;
    }

    public void setCallBaMa(@IntRange(from = 0) String callBaMa) {
        this.callBaMa = callBaMa;
    }

    public String getSayGoods() {
        return sayGoods;
    }

    public void setSayGoods(@IntRange(from = 0) String sayGoods) {
        this.sayGoods = sayGoods;
    }

    public String getSayPhrase() {
        return sayPhrase;
    }

    public void setSayPhrase(@IntRange(from = 0) String sayPhrase) {
        this.sayPhrase = sayPhrase;
    }

    public String getCallOwnName() {
        return callOwnName;
    }

    public void setCallOwnName(@IntRange(from = 0) String callOwnName) {
        this.callOwnName = callOwnName;
    }

    public void setListener(BabyInfoSubmitListener listener) {
        this.listener = listener;
    }

    /**
     * Either rejects the submission and sends the user back to the first page, or builds a flat
     * map of server field names to string values and hands it to VolleyManager. It returns nothing
     * itself.
     */
    public void submitData() {
        // An id of 0 (never set) and an id of 1 are both treated as missing; only 2 and above
        // reach the else branch.
        if (babyId <= 1) {
            // The message asks the user to save the basic profile first. It uses the application
            // instance as its context, so no activity reference is needed.
            Toast.makeText(FamilyApplication.getInstance(), "请先保存基础资料", Toast.LENGTH_SHORT).show();
            // Each link is null-checked because the listener, its host or the dialog may be
            // absent. Closing the dialog here matters because no request is made that could end
            // the loading state.
            if (null != listener && null != listener.getHost() && null != listener.getHost().getLoadingDialog()) {
                listener.getHost().getLoadingDialog().dismiss();
            }

            if (null != listener && null != listener.getHost() && null != listener.getHost().getViewPager()) {
                // Scrolls the host's pager smoothly to page 0, which goes with the toast's request
                // to save basic data first.
                listener.getHost().getViewPager().setCurrentItem(0, true);
            }
        } else {
            Map<String, String> params = new HashMap<>();
            // Every profile section sends to the same address with the same tag; they differ by
            // this ActionName value.
            params.put("ActionName","PhoneAddDevelopment");
            // Ints become decimal strings by concatenation, e.g. babyId 25 gives "25".
            params.put("Child_ID", babyId+"");//宝宝号码
            params.put("UserID", userId + "");//用户号
            // Worked example: with only rise and run set, the map ends up with five entries:
            // ActionName, Child_ID, UserID, Rise and Run.
            if (rise != null) {
                params.put("Rise", rise + "");
            }

            if (turnOver != null) {
                params.put("Turn_Over", turnOver + "");

            }
            if (sitSteadily != null) {
                params.put("Sit_Steadily", sitSteadily + "");
            }
            if (overlookingClimb != null) {
                params.put("Overlooking_Climb", overlookingClimb + "");

            }
            if (handkneeClimb != null) {
                params.put("Handknee_Climb", handkneeClimb + "");

            }
            if (standAlone != null) {
                params.put("Stand_Alone", standAlone + "");

            }
            if (walkAlone != null) {
                params.put("Walk_Alone", walkAlone + "");

            }
            if (upStairs != null) {
                params.put("Up_Stairs", upStairs + "");

            }
            if (run != null) {
                params.put("Run", run + "");

            }
            if (jumpTwoFoot != null) {
                params.put("Jump_TwoFoot", jumpTwoFoot + "");
            }

            if (standOneFoot != null) {
                params.put("Stand_OneFoot", standOneFoot + "");

            }
            if (jumpOneFoot != null) {
                params.put("Jump_OneFoot", jumpOneFoot + "");

            }
            // This block comes after the jump fields, but HashMap keeps no insertion order, so the
            // order of these blocks has no effect on the request.
            if (reachingObject != null) {
                params.put("Reaching_Object", reachingObject+"");

            }
            if (pinch != null) {
                params.put("Pinch", pinch + "");

            }
            if (callBaMa != null) {
                params.put("Call_BaMa", callBaMa + "");
            }

            if (sayGoods != null) {
                params.put("Say_Goods", sayGoods + "");
            }
            if (sayPhrase != null) {
                params.put("Say_Phrase", sayPhrase + "");
            }
            if (callOwnName != null) {
                params.put("Call_OwnName", callOwnName + "");
            }

            // Hands over the map with the "inputProfile" tag, null as the third argument and the
            // listener in both of the last two positions; this class handles no response.
            VolleyManager.getInstance().sendRequest("https://family-health.example/Mobile/Mobile.do", "inputProfile", null, params, listener,listener);
        }
    }
}
