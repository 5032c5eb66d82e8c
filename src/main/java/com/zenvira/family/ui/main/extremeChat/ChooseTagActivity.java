/*
 * Lets the user pick tags from a flow-wrapped grid and add new ones. Each tag is a Tag whose state
 * is 0 (plain), 1 (selected) or 2 (deselected). A tap flips the state, and Tag.setState calls back
 * into onSelected, which rescans every tag and sets hasSelectedTag and the image on backButton.
 * The typed text goes through an InputValidator, and taps go to the listener classes, each built
 * with this activity. onCreate ends by asking the server for the disease bank list for docId.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseTagActivity extends BackActivity implements
		TagAdapter.TagClickCallback, SelectionListener {

	private RecyclerView tagRecyclerView;
	EditText addEditText;
	TagAdapter adapter;
	ImageView commitButton;
	private ImageView backButton;
	/**
	 * 标签列表
	 */
	List<Tag> tags = new ArrayList<Tag>();

	boolean hasChanges = false;
	boolean hasSelectedTag = false;
	StringBuilder selectedTags = new StringBuilder("");
	List<String> selectedTagNames = new ArrayList<String>();
	private int docId;

	@Override 
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.layout_tag_acti);
		setBackButtonEnabled(true);
		EmotionHelper.init(this);
		// If the "docID" extra is missing, docId stays 0 and is still sent to the server as
		// Doctorid "0".
		docId = getIntent().getIntExtra("docID", 0);

		tagRecyclerView = (RecyclerView) findViewById(R.id.tags_list);
		addEditText = (EditText) findViewById(R.id.add);
		commitButton = (ImageView) findViewById(R.id.commit);
		backButton = (ImageView) findViewById(R.id.fanhui);
		// Auto-measure lets the flow layout wrap tags onto as many rows as they need inside the
		// RecyclerView.
		FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
		flowLayoutManager.setAutoMeasureEnabled(true);
		tagRecyclerView.setLayoutManager(flowLayoutManager);
		
		adapter = new TagAdapter(tags, this);
		tagRecyclerView.setAdapter(adapter);
		InputValidator validator = new InputValidator();
		validator.bindInputs(addEditText);
		validator.setListener(new ChooseTagToggleListener(this));

		commitButton.setOnClickListener(new AddTagClickListener(this));
		backButton.setOnClickListener(new ChooseTagConfirmListener(this));

		loadDiseaseBankList();
	}

	/**
	 * 加载疾病词库列表
	 */
	private void loadDiseaseBankList() {

		DiseaseTagResponseListener listener = new DiseaseTagResponseListener(this);
		Map<String, String> params = new HashMap<String, String>();
		params.put("ActionName", "GetDiseaseBankList");
		params.put("Doctorid", "" + docId);

		VolleyManager.getInstance().sendRequest(
				"https://health-app.example/Mobile/Mobile.do",
				"GetDiseaseBankList", null, params, listener, listener);

	}

	/**
	 * Non-static, so each Tag is bound to an outer activity; the listener must be non-null,
	 * because setState calls it on every state change.
	 */
	public class Tag {
		private SelectionListener listener;
		private String name;
		// 0 普通,1 选中 2 取消选中
		private int state = 0;

		public Tag(SelectionListener listener) {
			this.listener = listener;
		}

		public String getName() {
			return name;
		}

		public void setName(String tagName) {
			this.name = tagName;
		}

		public int getState() {
			return state;
		}

		public void setState(int state) {

			// The state is stored before the listener runs, so a rescan of the tag list in
			// onSelected already sees the new value.
			this.state = state;
			listener.onSelected(state);

		}

	}

	@Override
	public void onTagClick(int pos) {
		// Only state 1 goes to 2; states 0 and 2 both go to 1, so the first tap on a plain tag
		// selects it.
		int newState = tags.get(pos).getState() == 1 ? 2 : 1;
		tags.get(pos).setState(newState);
		adapter.notifyItemChanged(pos);
	}

	@Override
	public void onSelected(int state) {
		// The loop breaks at the first tag in state 1, so the result means "any tag selected". For
		// example, states [2, 1, 0] set false, then true, then stop. The state argument is not
		// read, and an empty list leaves the flag and image unchanged.
		for (Tag tag : tags) {
			if (tag.getState() == 1) {
				hasSelectedTag = true;
				backButton.setImageResource(R.mipmap.btn_qrbfhsyy_h);
				break;
			} else {
				hasSelectedTag = false;
				backButton.setImageResource(R.mipmap.btn_qrbfhsyy_d);
			}
		}
	}

}
