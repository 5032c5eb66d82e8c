/*
 * Receives the outcome of an image pick for the baby profile activity. A failure reason is shown
 * as a short toast. A picked path is stored in the activity's headPortraitUrl and loaded into its
 * avatar view with a circular crop.
 */
package com.zenvira.family.ui.main.home;

import com.bumptech.glide.Glide;
import android.widget.Toast;

import com.zenvira.family.R;
import com.zenvira.family.ui.main.CircleCropTransformation;

class AvatarImageLoadCallback
  implements ImagePickHelper.ImagePickCallback
{
  final BabyfilemanagementActivity activity;

  AvatarImageLoadCallback(BabyfilemanagementActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onImagePickFailed(String reason)
  {
    Toast.makeText(this.activity, reason, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onImagePicked(String filePath)
  {
    // The stored path is later read by BabyFileUpdateListener, which calls uploadHeadPortrait when
    // it is non-empty.
    this.activity.headPortraitUrl = filePath;
    if (this.activity.headPortraitUrl != null)
    {
      // load the uploaded avatar as a circular image
      Glide.with(this.activity).load("https://app-server.example" + this.activity.headPortraitUrl).placeholder(R.mipmap.tou_quanzi).transform(new CircleCropTransformation(this.activity)).into(this.activity.avatarView);
      return;
    }
  }
}
