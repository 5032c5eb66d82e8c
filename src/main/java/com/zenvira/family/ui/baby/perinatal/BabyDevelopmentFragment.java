/*
 * Fifth and last page of the profile pager, with one text field per development milestone. Each
 * time the page resumes, loadData copies the profile's Developmental values into the fields.
 * Pressing the next button copies every field back into that same Developmental object, stamps it
 * with the baby id and calls submitData, while the previous button moves the pager to the
 * family-history page. The Developmental object belongs to the activity's BabyProfile, so the
 * other pages and the step listener share this one instance.
 */
package com.zenvira.family.ui.baby.perinatal;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.zenvira.family.R;
import com.zenvira.family.model.impl.babyProfile.Developmental;
import com.zenvira.family.ui.baby.perinatal.listener.BabyStepListener;
import com.zenvira.family.ui.main.MainActivity;

/**
 * 宝宝详细信息：发育情况
 */
public class BabyDevelopmentFragment extends BabyStepFragment implements View.OnClickListener {
    // 抬头
    private EditText etTaitou;
    // 翻身
    private EditText etFanshen;
    // 坐稳
    private EditText edZuowen;
    // 俯爬
    private EditText edFupa;
    // 手膝爬
    private EditText edShouxipa;
    // 独站
    private EditText edDuzhan;
    // 独行
    private EditText edDuxing;
    // 上楼梯
    private EditText edShanglouti;
    // 跑步
    private EditText edPaobu;
    // 双脚跳
    private EditText edShuangjiaot;
    // 单脚站立
    private EditText edDanjiaozhanli;
    // 单脚跳
    private EditText edDanjiaotiao;
    // 伸手够物
    private EditText edSSGW;
    // 拇指指
    private EditText edMuzhizhi;
    // 有意识喊爸妈
    private EditText edYouyishi;
    // 说三个物品名
    private EditText edShousange;
    // 说出短句
    private EditText edShouduanyu;
    // 说出自己的名字
    private EditText edShouziji;

    @Override
    void loadData() {
        // Runs from onResume, after onCreateView, so every field is already bound; a null
        // Developmental leaves the fields as the layout or the last edit left them.
        Developmental profile = getBabyProfile().getDevelopmental();
        if (profile != null) {
            etTaitou.setText(profile.getRise());
            etFanshen.setText(profile.getTurnOver());
            edZuowen.setText(profile.getSitSteadily());
            edFupa.setText(profile.getOverlookingClimb());
            edShouxipa.setText(profile.getHandkneeClimb());
            edDuzhan.setText(profile.getStandAlone());
            edDuxing.setText(profile.getWalkAlone());
            edShanglouti.setText(profile.getUpStairs());
            edPaobu.setText(profile.getRun());
            edShuangjiaot.setText(profile.getJumpTwoFoot());
            edDanjiaozhanli.setText(profile.getStandOneFoot());
            edDanjiaotiao.setText(profile.getJumpOneFoot());
            edSSGW.setText(profile.getReachingObject());
            edMuzhizhi.setText(profile.getPinch());
            edYouyishi.setText(profile.getCallBaMa());
            edShousange.setText(profile.getSayGoods());
            edShouduanyu.setText(profile.getSayPhrase());
            edShouziji.setText(profile.getCallOwnName());
        }
    }

    /**
     * Runs from the base class's onPause; field values are copied into the model in onClick's next
     * branch.
     */
    @Override
    void saveData() {
        Developmental profile = getBabyProfile().getDevelopmental();
    }

    /**
     * Runs before onCreateView, so the listener is in place before any field exists or any submit
     * can happen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
        // Step index 4 matches this fragment's position in BabyPagerAdapter; the base class stores
        // the listener and detaches it in onDetach.
        setPresenter(new BabyStepListener(this, 4));
        // Registers the listener on the shared Developmental model. This needs the activity's
        // babyProfile to be non-null already, which holds only when a logged-in user id was found.
        getBabyProfile().getDevelopmental().setListener(getPresenter());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds all eighteen milestone fields by id; loadData and onClick use these without null
        // checks, so every id must exist in fragment_steps_five.
        View view = inflater.inflate(R.layout.fragment_steps_five, container, false);
        // 抬头
        etTaitou = (EditText) view.findViewById(R.id.et_steps_five_taitou);
        // 翻身
        etFanshen = (EditText) view.findViewById(R.id.et_steps_five_fanshen);
        // 坐稳
        edZuowen = (EditText) view.findViewById(R.id.ed_steps_five_zuowen);
        // 俯爬
        edFupa = (EditText) view.findViewById(R.id.ed_steps_five_fupa);
        // 手膝爬
        edShouxipa = (EditText) view.findViewById(R.id.ed_steps_five_shouxipa);
        // 独站
        edDuzhan = (EditText) view.findViewById(R.id.ed_steps_five_duzhan);
        // 独行
        edDuxing = (EditText) view.findViewById(R.id.ed_steps_five_duxing);
        // 上楼梯
        edShanglouti = (EditText) view.findViewById(R.id.ed_steps_five_shanglouti);
        // 跑步
        edPaobu = (EditText) view.findViewById(R.id.ed_steps_five_paobu);
        // 双脚跳
        edShuangjiaot = (EditText) view.findViewById(R.id.ed_steps_five_shuangjiaot);
        // 单脚站立
        edDanjiaozhanli = (EditText) view.findViewById(R.id.ed_steps_five_danjiaozhanli);
        // 单脚跳
        edDanjiaotiao = (EditText) view.findViewById(R.id.ed_steps_five_danjiaotiao);
        // 伸手够物
        edSSGW = (EditText) view.findViewById(R.id.ed_steps_five_ssgw);
        // 拇指指
        edMuzhizhi = (EditText) view.findViewById(R.id.ed_steps_five_muzhizhi);
        // 有意识喊爸妈
        edYouyishi = (EditText) view.findViewById(R.id.ed_steps_five_youyishi);
        // 说三个物品名
        edShousange = (EditText) view.findViewById(R.id.ed_steps_five_shousange);
        // 说出短句
        edShouduanyu = (EditText) view.findViewById(R.id.ed_steps_five_shouduanyu);
        // 说出自己的名字
        edShouziji = (EditText) view.findViewById(R.id.ed_steps_five_shouziji);

        // Either button may be absent from the layout, hence the null checks; onClick tells them
        // apart by view id, not by these local variable names.
        Button btn_up = (Button) view.findViewById(R.id.btn_file_next);
        if (btn_up != null) {
            btn_up.setOnClickListener(this);
        }
        Button btn_next = (Button) view.findViewById(R.id.btn_file_up);
        if (btn_next != null) {
            btn_next.setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the two navigation button ids are handled; clicks from any other view fall through
        // the switch.
        switch (v.getId()) {
            // 上一步
            case R.id.btn_file_up:
                if (getViewPager() != null) {
                    // Index 3 is the family-history page in BabyPagerAdapter; true animates the
                    // scroll.
                    getViewPager().setCurrentItem(3, true);
                }
                break;
            // 跳转到下一步
            case R.id.btn_file_next:
                // 抬头 翻身 坐稳 俯爬 手膝爬 独站 独行 上楼梯
                String taitouStr = etTaitou.getText().toString();
                String fanshenStr = etFanshen.getText().toString();
                String zuowenStr = edZuowen.getText().toString();
                String fupaStr = edFupa.getText().toString();
                String shouxipaStr = edShouxipa.getText().toString();
                String duzhanStr = edDuzhan.getText().toString();
                String duxingStr = edDuxing.getText().toString();
                String shangloutiStr = edShanglouti.getText().toString();
                // 跑步 双脚跳 单脚站立 单脚跳
                String paobuStr = edPaobu.getText().toString();
                String shuangjiaotStr = edShuangjiaot.getText().toString();
                String danjiaozhanliStr = edDanjiaozhanli.getText().toString();
                String danjiaotiaoStr = edDanjiaotiao.getText().toString();
                // 拇指指 有意识喊爸妈 说三个物品名 说出短句 说出自己的名字
                String muzhizhiStr = edMuzhizhi.getText().toString();
                String youyishiStr = edYouyishi.getText().toString();
                String shousangeStr = edShousange.getText().toString();
                String shouduanyuStr = edShouduanyu.getText().toString();
                String shouziji = edShouziji.getText().toString();
                if (getLoadingDialog() != null) {
                    getLoadingDialog().show();
                }
                //提交信息
                int id = getBabyProfile().getBabyId();
                getBabyProfile().getDevelopmental().setBabyId(id);

                // Each field is re-read from its EditText and stored as raw text with no
                // validation, so an empty field is submitted as an empty string; the setter order
                // mirrors the getter order in loadData, so a new milestone needs an entry in both.
                getBabyProfile().getDevelopmental().setRise(etTaitou.getText().toString());
                getBabyProfile().getDevelopmental().setTurnOver(etFanshen.getText().toString());
                getBabyProfile().getDevelopmental().setSitSteadily(edZuowen.getText().toString());
                getBabyProfile().getDevelopmental().setOverlookingClimb(edFupa.getText().toString());
                getBabyProfile().getDevelopmental().setHandkneeClimb(edShouxipa.getText().toString());
                getBabyProfile().getDevelopmental().setStandAlone(edDuzhan.getText().toString());
                getBabyProfile().getDevelopmental().setWalkAlone(edDuxing.getText().toString());
                getBabyProfile().getDevelopmental().setUpStairs(edShanglouti.getText().toString());
                getBabyProfile().getDevelopmental().setRun(edPaobu.getText().toString());
                getBabyProfile().getDevelopmental().setJumpTwoFoot(edShuangjiaot.getText().toString());
                getBabyProfile().getDevelopmental().setStandOneFoot(edDanjiaozhanli.getText().toString());
                getBabyProfile().getDevelopmental().setJumpOneFoot(edDanjiaotiao.getText().toString());
                getBabyProfile().getDevelopmental().setReachingObject(edSSGW.getText().toString());
                getBabyProfile().getDevelopmental().setPinch(edMuzhizhi.getText().toString());
                getBabyProfile().getDevelopmental().setCallBaMa(edYouyishi.getText().toString());
                getBabyProfile().getDevelopmental().setSayGoods(edShousange.getText().toString());
                getBabyProfile().getDevelopmental().setSayPhrase(edShouduanyu.getText().toString());
                getBabyProfile().getDevelopmental().setCallOwnName(edShouziji.getText().toString());
                // submitData works on the model filled just above, so every setter call must come
                // before it.
                getBabyProfile().getDevelopmental().submitData();
                // Checked right after submitData returns: an id of 0 or 1 leaves the user on this
                // page, while an id of 2 or more, say 7, opens MainActivity without finishing the
                // profile activity.
                if (id > 1) {

                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }
}
