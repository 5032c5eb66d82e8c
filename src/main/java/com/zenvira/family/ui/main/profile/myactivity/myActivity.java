package com.zenvira.family.ui.main.profile.myactivity;

import com.zenvira.family.ui.main.profile.MoreFunXqActivity;

/**
 * The promotion banner's page: the H5 page under the "URL" extra, shown as MoreFunXqActivity shows it.
 */
public class myActivity extends MoreFunXqActivity {
}
