/*
 * Binds DoctorItem rows into the doctor list of DoctorEvaluationFragment. It holds the fragment's
 * list by reference, so new pages appear when the callback calls addAll and then
 * notifyDataSetChanged. Each created holder gets the shared click listener. Each bind tags the row
 * with a rounded doctor id, loads or clears the avatar, formats the evaluation time from seconds,
 * and styles the status label by whether it equals a fixed text.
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

public class EvaluationAdapter extends RecyclerView.Adapter {
    /**
     * The same list instance the fragment appends to, assigned rather than copied.
     */
    private List<DoctorItem> evaluations;
    private Context context;
    private Resources resources;
    private View.OnClickListener clickListener;
    /**
     * Layout background of the status label, kept as a ConstantState so each matching row gets its
     * own drawable from newDrawable instead of sharing one instance across views.
     */
    private Drawable.ConstantState statusBackground;

    public EvaluationAdapter(Context context, List<DoctorItem> evaluations) {
        this.context = context;
        this.resources = context.getResources();
        this.evaluations = evaluations;
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public EvaluationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.doctor_evalution_inclub, parent, false);
        EvaluationViewHolder vh = new EvaluationViewHolder(view, clickListener);
        // Captured only from the first holder whose label has a background. The other bind branch
        // replaces backgrounds with a color, and this copy lets recycled rows get the layout
        // drawable back.
        if (statusBackground == null && vh.getStatus().getBackground() != null) {
            statusBackground = vh.getStatus().getBackground().getConstantState();
        }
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

                // An empty id skips tagging, so the row keeps whatever tag it had. Otherwise the
                // id is parsed as a float and rounded, so "12.0" becomes tag 12.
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
            // Clearing cancels any Glide load still pending for this recycled ImageView, so an
            // earlier row's photo can't land after the placeholder is set.
            Glide.clear(holder.getAvatar());
            holder.getAvatar().setImageResource(R.mipmap.tou_quanzi);
        }
        // The rating arrives as text; a non-numeric value makes parseFloat throw
        // NumberFormatException.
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

        // Rows whose status equals the fixed text get the saved drawable back and show the
        // urgent-evaluation label. All other rows get a flat color and hide it. Both branches set
        // background and visibility, so a recycled row never keeps the other state.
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
     * Multiplies a seconds timestamp by 1000 for Date and formats it in the device's default time
     * zone; 0 yields an empty string. Example: 86400 becomes 86400000 ms, one day past the epoch.
     */
    public static String formatDate(String format, long timeStamp) {
        if (timeStamp == 0) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(timeStamp * 1000));
    }


}
