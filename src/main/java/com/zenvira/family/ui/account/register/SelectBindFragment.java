/*
 * Screen offering two choices for a uuid received in its arguments: bind an existing account or
 * register a new one. The uuid is read in onCreate and copied into fragmentArgs when the view is
 * built. The two buttons delegate to BindExistClickListener and NewUserClickListener.
 */
package com.zenvira.family.ui.account.register;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;

public class SelectBindFragment extends BaseFragment {

    private View rootView;
    private Button bindExistButton;
    private Button regNewUserButton;
    String uuid;
    Bundle fragmentArgs;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments uuid stays null and is passed on as null.
        if(getArguments() != null){
            uuid = getArguments().getString("uuid");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_select_bind, container, false);
        bindExistButton = (Button) rootView.findViewById(R.id.btn_bind_exist);
        // Package-private so the click listeners can read this bundle; it is rebuilt each time the
        // view is created.
        fragmentArgs = new Bundle();
        fragmentArgs.putString("uuid", uuid);
        bindExistButton.setOnClickListener(new BindExistClickListener(this));

        regNewUserButton = (Button) rootView.findViewById(R.id.btn_reg_new_user);
        regNewUserButton.setOnClickListener(new NewUserClickListener(this));
        return rootView;
    }


}
