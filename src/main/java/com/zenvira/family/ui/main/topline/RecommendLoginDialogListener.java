/*
 * Handles the button of RecommendFragment's login prompt by starting LoginActivity from the
 * fragment. The button index is not checked, and the AlertDialog closes itself after the click.
 */
package com.zenvira.family.ui.main.topline;

import android.content.DialogInterface;
import android.content.Intent;

import com.zenvira.family.ui.account.LoginActivity;

class RecommendLoginDialogListener implements DialogInterface.OnClickListener
    {
        final RecommendFragment fragment;

        RecommendLoginDialogListener( RecommendFragment fragment )
        {
            this.fragment = fragment;
        }

        @Override
        public void onClick( DialogInterface dialog , int which )
        {
            Intent intent = new Intent( fragment.getContext() , LoginActivity.class );
            fragment.startActivity( intent );
        }
    }
