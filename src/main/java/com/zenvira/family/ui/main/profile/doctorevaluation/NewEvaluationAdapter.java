/*
 * Binds the same DoctorItem rows as EvaluationAdapter, but into a different row layout. It shares
 * EvaluationViewHolder and the click-listener wiring with that adapter. The list is held by
 * reference, so the owner's appends followed by notifyDataSetChanged show new rows. Each bind tags
 * the row with a rounded doctor id, sets the avatar, date, text fields and rating, and picks the
 * status styling from a fixed text.
 */
package com.zenvira.family.ui.main.profile.doctorevaluation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.ui.main.CircleCropTransformation;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NewEvaluationAdapter extends RecyclerView.Adapter {
	private List<DoctorItem> evaluations;
	private Context context;
	private Resources resources;
	private View.OnClickListener clickListener;
	/**
	 * Overwritten each time a holder is created, with that holder's status background, or null
	 * when it has none.
	 */
	private Drawable.ConstantState statusBackground;

	public NewEvaluationAdapter(Context context, List<DoctorItem> evaluations) {
		this.context = context;
		this.resources = context.getResources();
		this.evaluations = evaluations;
	}

	public void setOnItemClickListener(View.OnClickListener listener) {
		this.clickListener = listener;
	}

	@Override
	public EvaluationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.doctor_evalution_inclub_new, parent, false);
		EvaluationViewHolder vh = new EvaluationViewHolder(view,clickListener);
		Drawable background = vh.getStatus().getBackground();
		// Unlike EvaluationAdapter, this replaces the saved state on every creation, so the newest
		// holder decides what matching rows get back.
		statusBackground = background == null ? null : background.getConstantState();
		return vh;
	}

	@Override
	public int getItemCount() {
		return evaluations.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindViewHolder((EvaluationViewHolder) holder, position);
	}

	public void bindViewHolder(EvaluationViewHolder holder, int position) {
		DoctorItem evaluation = evaluations.get(position);

		// An empty id leaves the row's previous tag. Otherwise "7.0" parses to 7.0f and rounds to
		// tag 7.
		if (!"".equals(evaluation.getDoctorId())) {
			float doctorId = Float.valueOf(evaluation.getDoctorId());
			holder.setRating(Math.round(doctorId));
		}

		String url = evaluation.getPhotoUrl();
		// A null URL skips the load and shows the placeholder avatar.
		if (url != null) {
			Glide.with(context).load(evaluation.getPhotoUrl())
			                .transform(new CircleCropTransformation(context))
			                .placeholder(R.mipmap.tou_quanzi)
			                .into(holder.getAvatar());
		} else {
			// Cancels any pending load for this recycled view before the placeholder is set, so a
			// stale photo can't replace it.
			Glide.clear(holder.getAvatar());
			holder.getAvatar().setImageResource(R.mipmap.tou_quanzi);
		}
		// Throws NumberFormatException when the rating text is not a number.
		holder.getRatingBar().setRating(Float.parseFloat(evaluation.getRating()));
		holder.getTitleName().setText(evaluation.getName());

		// The timestamp is in seconds
		String evaluationTime = formatDate("yyyy-MM-dd", Long.parseLong(evaluation.getEvaluateTime()));
		holder.getEvaluateTime().setText(evaluationTime);

		holder.getOffice().setText(evaluation.getTitle());
		holder.getField().setText(evaluation.getField());
		holder.getDistance().setText(evaluation.getDistance());
		holder.getPatient().setText(evaluation.getCases());
		holder.getVisit().setText(evaluation.getFollowUp());
		holder.getDisease().setText(evaluation.getDisease());

		// Matching rows get a fresh copy of the saved drawable and a visible urgent label, or no
		// background if none was saved. Other rows get a flat color and a hidden label.
		if (("未评价").equals(evaluation.getEvaluateStatus())) {
			holder.getStatus().setText(evaluation.getEvaluateStatus());
			holder.getStatus().setBackgroundDrawable(statusBackground == null ? null : statusBackground.newDrawable(resources));
			holder.getUrgentEvaluation().setVisibility(View.VISIBLE);
		} else {
			holder.getStatus().setText(evaluation.getEvaluateStatus());
			holder.getStatus().setBackgroundColor(resources.getColor(R.color.tv_bianxian));
			holder.getUrgentEvaluation().setVisibility(View.GONE);
		}

	}
	/**
	 * Seconds times 1000 gives the milliseconds Date expects; 0 returns an empty string instead of
	 * the epoch.
	 */
	public static String formatDate(String format, long timeStamp) {
		if (timeStamp == 0) {
			return "";
		}
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(new Date(timeStamp * 1000));
	}


}
