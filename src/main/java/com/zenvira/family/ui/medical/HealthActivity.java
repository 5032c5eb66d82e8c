package com.zenvira.family.ui.medical;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.QuestionInfo;
import com.zenvira.family.model.testBabyInfo;
import com.zenvira.family.ui.main.ShareDialog;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * A health-evaluation questionnaire: the questions of the scale TId are shown one at a time, the
 * answers are saved with EvalSaveV1, and the healthy or unhealthy result card can be shared.
 */
public class HealthActivity extends BackActivity implements PlatformActionListener {
    RadioButton[] optionButtons = new RadioButton[5];
    RadioGroup optionGroup;
    int currentIndex;
    List<QuestionInfo> questions = new ArrayList<>();
    ImageView previousButton;
    ImageView nextButton;
    View submitButton;
    TextView progressText;
    private TextView questionText;
    int questionType;
    Map<String, String> answers = new HashMap<>();
    StatusResponseHandler evalSaveHandler;
    String evalName;
    View questionLayout;
    View buttonLayout;
    Menu menu;
    int resultId;
    String resultName;
    String shareUrl;
    boolean isHealthy;
    View healthyLayout;
    View unhealthyLayout;
    TextView healthyContentText;
    TextView unhealthyContentText;
    ResponseEntity<testBabyInfo> babyInfo;
    String childImagePath;
    String photoUrl;
    String defaultImageUrl = "http://www.family-service.example/attach_upload/s201422244.png";
    TextView healthyNameText;
    TextView healthyAgeText;
    ImageView healthySexImage;
    ImageView medalImage;
    ImageView healthyAvatarImage;
    TextView unhealthyNameText;
    TextView unhealthyAgeText;
    ImageView unhealthySexImage;
    ImageView unhealthyAvatarImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health);
        setBackButtonEnabled(true);
        questionType = getIntent().getIntExtra("TId", 0);
        evalName = getIntent().getStringExtra("EvalName");
        setTitle(evalName);
        questionLayout = findViewById(R.id.health_question_layout);
        buttonLayout = findViewById(R.id.health_button_layout);
        progressText = (TextView) findViewById(R.id.health_progress);
        questionText = (TextView) findViewById(R.id.health_question);
        optionGroup = (RadioGroup) findViewById(R.id.health_options);
        optionButtons[0] = (RadioButton) findViewById(R.id.health_option1);
        optionButtons[1] = (RadioButton) findViewById(R.id.health_option2);
        optionButtons[2] = (RadioButton) findViewById(R.id.health_option3);
        optionButtons[3] = (RadioButton) findViewById(R.id.health_option4);
        optionButtons[4] = (RadioButton) findViewById(R.id.health_option5);
        previousButton = (ImageView) findViewById(R.id.health_previous);
        nextButton = (ImageView) findViewById(R.id.health_next);
        submitButton = findViewById(R.id.health_submit);
        healthyLayout = findViewById(R.id.health_healthy_layout);
        healthyNameText = (TextView) findViewById(R.id.health_healthy_name);
        healthyAgeText = (TextView) findViewById(R.id.health_healthy_age);
        healthySexImage = (ImageView) findViewById(R.id.health_healthy_sex);
        medalImage = (ImageView) findViewById(R.id.health_medal);
        healthyAvatarImage = (ImageView) findViewById(R.id.health_healthy_avatar);
        healthyContentText = (TextView) findViewById(R.id.health_healthy_content);
        unhealthyLayout = findViewById(R.id.health_unhealthy_layout);
        unhealthyNameText = (TextView) findViewById(R.id.health_unhealthy_name);
        unhealthyAgeText = (TextView) findViewById(R.id.health_unhealthy_age);
        unhealthySexImage = (ImageView) findViewById(R.id.health_unhealthy_sex);
        unhealthyAvatarImage = (ImageView) findViewById(R.id.health_unhealthy_avatar);
        unhealthyContentText = (TextView) findViewById(R.id.health_unhealthy_content);
        optionGroup.setOnCheckedChangeListener(new OptionCheckListener(this));
        previousButton.setOnClickListener(new PrevQuestionClickListener(this));
        nextButton.setOnClickListener(new NextQuestionListener(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));
        loadQuestions(questionType);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_health, menu);
        this.menu = menu;
        menu.getItem(0).setTitle(evalName);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.health_share) {
            ShareDialog shareDialog = new ShareDialog(this);
            shareDialog.setOnPlatformClickListener(new ShareItemClickListener(this, shareDialog));
            shareDialog.setOnCloseClickListener(new HealthShareDismissClickListener(this, shareDialog));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the questions of the scale with this TID; QuestionListener shows them.
     */
    final void loadQuestions(int tableId) {
        QuestionListener listener = new QuestionListener(this);
        Map<String, String> map = new HashMap<>();
        map.put("ActionName", "GetQuestionsByTID");
        map.put("TID", "" + tableId);
        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do", "GetQuestionsByTID", null, map, listener, listener);
    }

    /**
     * Starts the loaded list at its first question.
     */
    final void showQuestions() {
        currentIndex = 0;
        if (questions.size() == 0) {
            return;
        }
        progressText.setText("1/" + questions.size());
        previousButton.setClickable(false);
        previousButton.setImageResource(R.mipmap.last_cancle);
        boolean single = questions.size() == 1;
        nextButton.setClickable(!single);
        nextButton.setImageResource(single ? R.mipmap.next_cancle : R.mipmap.next_noquestion);
        submitButton.setVisibility(single ? View.VISIBLE : View.GONE);
        showQuestion(0);
    }

    /**
     * Shows question index with its options; an option without text is hidden.
     */
    final void showQuestion(int index) {
        QuestionInfo question = questions.get(index);
        questionText.setText(question.getQuestDescript());
        String[] contents = {question.getContent1(), question.getContent2(), question.getContent3(),
                question.getContent4(), question.getContent5()};
        for (int i = 0; i < 5; i++) {
            optionButtons[i].setText(contents[i]);
            optionButtons[i].setVisibility(contents[i] == null || contents[i].equals("") ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * A scored answer lets the user go on from any question but the last.
     */
    final void onOptionChecked() {
        if (currentIndex < questions.size() - 1) {
            nextButton.setClickable(true);
            nextButton.setImageResource(R.mipmap.next_noquestion);
        }
    }

    /**
     * Fetches the baby's name, age, sex and photo for the result card.
     */
    final void showResult() {
        BabyInfoResponseListener listener = new BabyInfoResponseListener(this);
        Map<String, String> map = new HashMap<>();
        map.put("ActionName", "GetCHILDRENByChildID");
        map.put("childId", getSharedPreferences("ID", MODE_PRIVATE).getInt("babyid", -1) + "");
        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do", "GetCHILDRENByChildID", null, map, listener, listener);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int action) {
    }
}
