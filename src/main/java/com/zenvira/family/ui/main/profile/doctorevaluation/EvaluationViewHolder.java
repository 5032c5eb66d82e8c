/*
 * Holds the views of one doctor row, looked up once in the constructor so binding needs no
 * repeated findViewById. Both evaluation adapters create it and pass their click listener, which
 * goes on the whole row. They store the doctor id as the row's tag through setRating.
 * DoctorEvaluationFragment.onClick reads that tag back to open the form.
 */
package com.zenvira.family.ui.main.profile.doctorevaluation;

import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.family.R;

public class EvaluationViewHolder extends RecyclerView.ViewHolder {
	private View itemView;
	private ImageView avatar;
	private AppCompatRatingBar ratingBar;
	public TextView titleName;
	public TextView evaluateTime;
	public TextView office;
	public TextView field;
	public TextView patient;
	public TextView visit;
	public TextView status;
	public Button distance;
	public TextView disease;
	private TextView urgentEvaluation;

	/**
	 * Both row layouts must carry every id below; a missing one leaves its field null, and the
	 * adapter's bind fails when it calls a method on that field.
	 */
	public EvaluationViewHolder(View itemView, View.OnClickListener clickListener){
		super(itemView);
		this.itemView = itemView;
		this.itemView.setOnClickListener(clickListener);
		avatar = (ImageView) itemView.findViewById(R.id.iv_head);
		ratingBar = (AppCompatRatingBar) itemView.findViewById(R.id.ratingBar);
		titleName = (TextView) itemView.findViewById(R.id.tv_doc_title_name);
		evaluateTime = (TextView) itemView.findViewById(R.id.tv_doctor_eal_time);
		office = (TextView) itemView.findViewById(R.id.tv_office);
		field = (TextView) itemView.findViewById(R.id.tv_field);
		patient = (TextView) itemView.findViewById(R.id.tv_patient);
		visit = (TextView) itemView.findViewById(R.id.tv_visit);
		status = (TextView) itemView.findViewById(R.id.tv_my_eva);
		distance = (Button) itemView.findViewById(R.id.tv_distance);
		disease = (TextView) itemView.findViewById(R.id.tv_doctor_huanbing2);
		urgentEvaluation = (TextView) itemView.findViewById(R.id.tv_my_lijipingjia);
	}
	// Stores the value as the item view's tag
	public void setRating(int evaluation){
		// Boxed as Integer, which is what lets the fragment's onClick cast getTag() back to int.
		itemView.setTag(evaluation);
	}
	public  ImageView getAvatar() {
		return avatar;
	}

	public  AppCompatRatingBar getRatingBar() {
		return ratingBar;
	}

	public TextView getTitleName() {
		return titleName;
	}

	public TextView getEvaluateTime() {
		return evaluateTime;
	}

	public TextView getOffice() {
		return office;
	}

	public TextView getField() {
		return field;
	}

	public TextView getPatient() {
		return patient;
	}

	public TextView getVisit() {
		return visit;
	}

	/**
	 * The adapters read this label's layout background in onCreateViewHolder, before any bind
	 * replaces it.
	 */
	public TextView getStatus() {
		return status;
	}

	public Button getDistance() {
		return distance;
	}

	public TextView getDisease() {
		return disease;
	}

	/**
	 * Made visible only for rows whose status matches the adapters' fixed text.
	 */
	public TextView getUrgentEvaluation() {
		return urgentEvaluation;
	}

}
