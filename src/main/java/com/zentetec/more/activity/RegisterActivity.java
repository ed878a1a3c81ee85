/*
 * Drives an account-opening form. onCreate finds and labels every view, fills the identity and
 * contact fields from the "user" and "params" intent extras, and shows or hides the
 * security-question and email-verification sections according to the user's flags. Clicks are
 * routed by small integer ids assigned at the end of onCreate. Image-code refresh, SMS or email
 * code sending, and final submission each start a BaseThread with the shared handler and a type
 * number (100, 200, 201, 202). Each of these is guarded by a -1/1 state field, so a repeated tap
 * is ignored while a request is marked in progress.
 */
package com.zentetec.more.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zentetec.more.R;
import com.zentetec.more.adapter.QuestionAdapter;
import com.zentetec.more.basil.BaseActivity;
import com.zentetec.more.basil.BaseHttpClient;
import com.zentetec.more.basil.BaseThread;
import com.zentetec.more.basil.Conts;
import com.zentetec.more.bean.ParamMap;
import com.zentetec.more.bean.User;
import com.zentetec.more.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The activity is its own click listener and radio-group listener, so every button and the email
 * radio group report back to onClick and onCheckedChanged.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener,
		RadioGroup.OnCheckedChangeListener {

	private TextView nameText; // 姓名
	private TextView idCardText; // 身份证号
	private TextView platformAccountText; // 平台帐号
	private TextView loginPasswordLabel; // 登陆密码label
	private TextView loginPasswordAgainLabel; // 登陆密码再次输入
	private TextView payPasswordLabel; // 支付密码label
	private TextView payPasswordAgainLabel; // 支付密码再次输入
	private TextView mobileLabel; // 手机号
	private TextView emailLabel; // 邮箱
	private TextView emailText;
	private TextView mobileText;

	private EditText loginPasswordEdit; // 登陆密码输入框
	private EditText loginPasswordAgainEdit; // 登陆密码再次输入
	private EditText payPasswordEdit; // 支付密码输入框
	private EditText payPasswordAgainEdit; // 支付密码再次输入框
	private EditText customQuestion1Edit; // 自定义问题1
	private EditText customQuestion2Edit; // 自定义问题2
	private EditText customQuestion3Edit; // 自定义问题3
	private EditText answer1Edit; // 问题答案填写1
	private EditText answer2Edit; // 问题答案填写2
	private EditText answer3Edit; // 问题答案填写3
	private EditText smsCodeEdit; // 短信验证码
	private EditText emailCodeEdit; // 邮箱验证码
	private EditText imageCodeEdit; // 图像验证码

	private Spinner spinnerQuestion1; // 安保问题下拉选择框
	private Spinner spinnerQuestion2; // 安保问题下拉选择框
	private Spinner spinnerQuestion3; // 安保问题下拉选择框
	private Button customQuestionButton1; // 点击显示或隐藏下拉选择框或者EditText
	private Button customQuestionButton2;
	private Button customQuestionButton3;
	private View sendEmailCodeLayout; // 发送邮箱验证码
	private RelativeLayout sendEmailLayout;
	private RadioGroup emailRadioGroup;
	private RadioButton sendEmailRadio; // 要发送邮箱
	private RadioButton noSendEmailRadio; // 不发送邮箱
	private View emailLayout;

	ImageView codeImage; // 验证码图片
	Button sendSmsCodeButton; // 发送短信验证码按钮
	Button sendEmailCodeButton;// 发送邮箱验证码按钮
	CodeCountDownTimer smsCountDown; // 短信验证码倒计时
	CodeCountDownTimer emailCountDown; // 邮箱验证码倒计时
	private Button submitButton; // 提交注册
	private View[] titleViews; // 标题布局
	private LinearLayout questionLayout; // 预设问题布局

	private TextView loginTitle;
	private TextView loginSubtitle;
	private TextView payTitle;
	private TextView paySubtitle;
	private TextView bindTitle;
	private TextView bindSubtitle;
	private TextView questionTitle;
	private TextView questionSubtitle;
	private TextView setQuestionText; // 是否立刻设置提示问题

	private TextView question1Label;
	private TextView question2Label;
	private TextView question3Label;
	private TextView answer1Label;
	private TextView answer2Label;
	private TextView answer3Label;

	ProgressDialog progressDialog;
	private int questionMode1 = 0; // 标示下拉问题和自定义问题，1自定义，0下拉
	private int questionMode2 = 0;
	private int questionMode3 = 0;
	private int questionSetting = 0; // 标示是否立刻设置安保问题
	private ParamMap paramMap;
	private User user;

	/**
	 * Every BaseThread started in this class is given this same handler, so replies to the
	 * image-code, SMS, email and submit requests all arrive through it.
	 */
	Handler handler = new RegisterHandler(this);
	/**
	 * Each of these four states uses -1 for idle and 1 for a request under way. onClick and the
	 * senders only act on -1, and a local validation failure puts the value back to -1.
	 */
	int imageCodeState = -1; // 图形验证码状态
	int smsCodeState = -1; // 短信验证码状态
	int emailCodeState = -1; // 邮箱验证码状态
	int submitState = -1; // 提交注册状态

	private int emailVerifyChoice = -1; // 标示是否选择了邮箱验证 -1标示没有 1标示要

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// resultCode is set to 100 before anything else; the back button in onClick passes the
		// same 100 to showBackDialog.
		resultCode = 100;
		setContentView(R.layout.activity_register);

		// paramMap is dereferenced on the next lines without a check, so the "params" extra must
		// be present. The "user" extra may be null, and then the prefill and visibility block
		// below is skipped.
		user = (User) this.getIntent().getSerializableExtra("user");
		paramMap = (ParamMap) this.getIntent().getSerializableExtra("params");
		titleViews = initTitle(findViewById(R.id.register_title), "示例开户", null);
		TextView idCardLabel = (TextView) findViewById(R.id.id_card);
		// An empty AccountType gives the ID card number label; any other value gives the business
		// licence label.
		if (StringUtil.isEmpty((String) paramMap.getMap().get("AccountType"))) {
			idCardLabel.setText("身份证号:");
		} else {
			idCardLabel.setText("营业执照:");
		}
		nameText = (TextView) findViewById(R.id.name_text);
		idCardText = (TextView) findViewById(R.id.id_card_text);
		platformAccountText = (TextView) findViewById(R.id.register_mdd_name_text);
		// Several rows reuse one included layout, so each field is found by first locating its row
		// container and then the shared child id (name or name_text) inside it. A bare
		// findViewById(R.id.name) would return only the first match.
		loginPasswordLabel = (TextView) findViewById(R.id.login_password).findViewById(R.id.name);
		loginPasswordAgainLabel = (TextView) findViewById(R.id.login_psd_align).findViewById(R.id.name);
		payPasswordLabel = (TextView) findViewById(R.id.pay_psd).findViewById(R.id.name);
		payPasswordAgainLabel = (TextView) findViewById(R.id.pay_psd_align).findViewById(R.id.name);
		loginPasswordEdit = (EditText) findViewById(R.id.login_password).findViewById(R.id.name_text);
		loginPasswordAgainEdit = (EditText) findViewById(R.id.login_psd_align).findViewById(R.id.name_text);
		payPasswordEdit = (EditText) findViewById(R.id.pay_psd).findViewById(R.id.name_text);
		payPasswordAgainEdit = (EditText) findViewById(R.id.pay_psd_align).findViewById(R.id.name_text);
		mobileLabel = (TextView) findViewById(R.id.mobile).findViewById(R.id.name);
		emailLabel = (TextView) findViewById(R.id.email).findViewById(R.id.name);
		mobileText = (TextView) findViewById(R.id.mobile).findViewById(R.id.name_text);
		emailText = (TextView) findViewById(R.id.email).findViewById(R.id.name_text);
		codeImage = (ImageView) findViewById(R.id.code_image);

		// The three question rows share the same child ids as well, so the spinner, toggle button,
		// question edit and answer edit are looked up per row through quest_one, quest_two and
		// quest_three.
		spinnerQuestion1 = (Spinner) findViewById(R.id.quest_one).findViewById(R.id.quest_one_spinner);
		spinnerQuestion2 = (Spinner) findViewById(R.id.quest_two).findViewById(R.id.quest_one_spinner);
		spinnerQuestion3 = (Spinner) findViewById(R.id.quest_three).findViewById(R.id.quest_one_spinner);

		customQuestionButton1 = (Button) findViewById(R.id.quest_one).findViewById(R.id.choose_question);
		customQuestionButton2 = (Button) findViewById(R.id.quest_two).findViewById(R.id.choose_question);
		customQuestionButton3 = (Button) findViewById(R.id.quest_three).findViewById(R.id.choose_question);

		customQuestion1Edit = (EditText) findViewById(R.id.quest_one).findViewById(R.id.question_edit);
		customQuestion2Edit = (EditText) findViewById(R.id.quest_two).findViewById(R.id.question_edit);
		customQuestion3Edit = (EditText) findViewById(R.id.quest_three).findViewById(R.id.question_edit);

		emailLayout = findViewById(R.id.email);

		answer1Edit = (EditText) findViewById(R.id.quest_one).findViewById(R.id.answer_edit);
		answer2Edit = (EditText) findViewById(R.id.quest_two).findViewById(R.id.answer_edit);
		answer3Edit = (EditText) findViewById(R.id.quest_three).findViewById(R.id.answer_edit);

		sendEmailCodeLayout = findViewById(R.id.send_email_code_layout);

		sendEmailRadio = (RadioButton) findViewById(R.id.send);
		noSendEmailRadio = (RadioButton) findViewById(R.id.no_send);
		emailRadioGroup = (RadioGroup) findViewById(R.id.email_radio);

		sendEmailLayout = (RelativeLayout) findViewById(R.id.send_emal_layout);

		// The SMS and email code rows are two copies of the same layout; send_code and code_text
		// are resolved inside each container.
		sendSmsCodeButton = (Button) findViewById(R.id.send_msg_code_layout).findViewById(R.id.send_code);
		sendEmailCodeButton = (Button) findViewById(R.id.send_email_code_layout).findViewById(R.id.send_code);
		smsCodeEdit = (EditText) findViewById(R.id.send_msg_code_layout).findViewById(R.id.code_text);
		emailCodeEdit = (EditText) findViewById(R.id.send_email_code_layout).findViewById(R.id.code_text);
		imageCodeEdit = (EditText) findViewById(R.id.input_image_code);

		loginTitle = (TextView) findViewById(R.id.login_title_layout).findViewById(R.id.name);
		loginSubtitle = (TextView) findViewById(R.id.login_title_layout).findViewById(R.id.name_text);
		payTitle = (TextView) findViewById(R.id.pay_title_layout).findViewById(R.id.name);
		paySubtitle = (TextView) findViewById(R.id.pay_title_layout).findViewById(R.id.name_text);
		bindTitle = (TextView) findViewById(R.id.bind_title_layout).findViewById(R.id.name);
		bindSubtitle = (TextView) findViewById(R.id.bind_title_layout).findViewById(R.id.name_text);
		questionTitle = (TextView) findViewById(R.id.question_title_layout).findViewById(R.id.name);
		questionSubtitle = (TextView) findViewById(R.id.question_title_layout).findViewById(R.id.name_text);
		setQuestionText = (TextView) findViewById(R.id.set_question_text);
		questionLayout = (LinearLayout) findViewById(R.id.question_layout);

		submitButton = (Button) findViewById(R.id.register_submit);

		question1Label = (TextView) findViewById(R.id.quest_one).findViewById(R.id.question_1);
		question2Label = (TextView) findViewById(R.id.quest_two).findViewById(R.id.question_1);
		question3Label = (TextView) findViewById(R.id.quest_three).findViewById(R.id.question_1);

		answer1Label = (TextView) findViewById(R.id.quest_one).findViewById(R.id.answer_text);
		answer2Label = (TextView) findViewById(R.id.quest_two).findViewById(R.id.answer_text);
		answer3Label = (TextView) findViewById(R.id.quest_three).findViewById(R.id.answer_text);

		loginPasswordLabel.setText("登录密码:");
		payPasswordLabel.setText("支付密码:");
		loginPasswordAgainLabel.setText(getString(R.string.input_again));
		payPasswordAgainLabel.setText(getString(R.string.input_again));
		loginPasswordEdit.setHint(R.string.input_login_pad);
		loginPasswordAgainEdit.setHint(R.string.input_login_pad_again);
		payPasswordEdit.setHint(R.string.input_pay_psd);
		payPasswordAgainEdit.setHint(R.string.input_pay_psd_again);
		mobileLabel.setText("手机号码:");
		emailLabel.setText("注册邮箱:");
		mobileText.setHint("请输入手机号码");
		emailText.setHint("请输入邮箱");
		sendSmsCodeButton.setText("发送短信验证码");
		sendEmailCodeButton.setText("发送邮箱验证码");
		smsCodeEdit.setHint("请输入短信验证码");
		emailCodeEdit.setHint("请输入邮箱验证码");
		imageCodeEdit.setHint("请输入图形验证码");
		loginTitle.setText("设置登陆密码");
		loginSubtitle.setText("(登陆时需要验证)");
		payTitle.setText("设置支付密码");
		paySubtitle.setText("(支付时需要验证)");
		bindTitle.setText("设置绑定信息");
		bindSubtitle.setText("(可用于登陆)");
		questionTitle.setText("设置安保问题");
		questionSubtitle.setText("(可用于找回密码)");
		question1Label.setText("问题1:");
		question2Label.setText("问题2:");
		question3Label.setText("问题3:");
		answer1Label.setText("答案1:");
		answer2Label.setText("答案2:");
		answer3Label.setText("答案3:");

		// Masks the four password fields so typed characters are hidden.
		loginPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
		loginPasswordAgainEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
		payPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
		payPasswordAgainEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());

		// Sets the keyboard for each field: a phone pad for the mobile number, email layout for
		// the address, and digits for all three verification codes.
		mobileText.setInputType(InputType.TYPE_CLASS_PHONE);
		emailText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
		smsCodeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
		emailCodeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
		imageCodeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);

		// One adapter backs all three spinners. submitRegistration relies on a spinner position
		// being the same index into Conts.getQuestions().
		QuestionAdapter adapter = new QuestionAdapter(Conts.getQuestions(), this);
		spinnerQuestion1.setAdapter(adapter);
		spinnerQuestion2.setAdapter(adapter);
		spinnerQuestion3.setAdapter(adapter);

		// QuestionVerify "1" forces the question section open and sets questionSetting to 1. "2"
		// hides the whole section and sets it to -1. Any other value keeps 0, so the section stays
		// optional and the setQuestionText toggle decides.
		if (user != null) {
			// 判斷该用户的安保问题设置信息
			if ("1".equals(user.getQuestionVerify())) { // 必须设置安保问题
				questionSetting = 1;
				questionLayout.setVisibility(View.VISIBLE);
			} else if ("2".equals(user.getQuestionVerify())) { // 不能进行安保问题的设置
				questionSetting = -1;
				findViewById(R.id.question_title_layout).setVisibility(View.GONE);
				questionLayout.setVisibility(View.GONE);
				setQuestionText.setVisibility(View.GONE);
			}
			Map<String, Object> map = paramMap.getMap();
			// With the "bind" extra true, the display fields are taken from the params map;
			// otherwise they come from the User object.
			boolean isBind = this.getIntent().getBooleanExtra("bind", false);
			if (isBind) {
				nameText.setText((CharSequence) map.get("RealName"));
				idCardText.setText((CharSequence) map.get("IdentificationNo"));
				platformAccountText.setText((CharSequence) map.get("LoanPlatformAccount"));
				mobileText.setText((CharSequence) map.get("Mobile"));
				emailText.setText((CharSequence) map.get("Email"));
			} else {
				nameText.setText(user.getRealname());
				idCardText.setText(user.getIdcard());
				platformAccountText.setText(user.getPlatformAccount());
				mobileText.setText(user.getMobile());
				emailText.setText(user.getEmail());
			}
			if(paramMap != null){
				if(map != null){
					// An empty Email in the params map hides the email field, the send-or-not
					// choice and the email code row together.
					if (StringUtil.isEmpty((String) map.get("Email"))) { // 用户存入的邮箱为空则邮箱绑定选项消失
						sendEmailLayout.setVisibility(View.GONE);
						sendEmailCodeLayout.setVisibility(View.GONE);
						emailLayout.setVisibility(View.GONE);
					} else {
						// EmailVerify "" or "0" makes email verification mandatory: the choice row
						// and code row are shown, the send radio is checked and emailVerifyChoice
						// becomes 1. "2" shows the choice with no-send preselected and leaves
						// emailVerifyChoice at -1. Any other value hides both rows but leaves the
						// email field as it was.
						if("".equals(user.getEmailVerify()) || "0".equals(user.getEmailVerify())){
							sendEmailLayout.setVisibility(View.VISIBLE); // 邮箱必须验证，默认发送邮箱验证码
							sendEmailCodeLayout.setVisibility(View.VISIBLE);
							// These setChecked calls run before the radio-group listener is
							// registered further down, so they do not trigger onCheckedChanged
							// during setup.
							sendEmailRadio.setChecked(true);
							emailLayout.setVisibility(View.VISIBLE);
							emailVerifyChoice = 1;
						}else if("2".equals(user.getEmailVerify())){
							sendEmailLayout.setVisibility(View.VISIBLE); // 是否发送邮箱验证码，默认不进行邮箱验证
							sendEmailCodeLayout.setVisibility(View.GONE);
							noSendEmailRadio.setChecked(true);
							emailLayout.setVisibility(View.VISIBLE);
						}else{ // 没有邮箱验证选择，发送邮箱验证码按钮消失
							sendEmailLayout.setVisibility(View.GONE);
							sendEmailCodeLayout.setVisibility(View.GONE);
						}
					}
				}
			}
		}
		// Starts a request of type 100 as soon as the screen opens, the same type the image tap in
		// onClick uses for refresh. This initial call does not set imageCodeState.
		BaseThread t = new BaseThread(handler, null, BaseHttpClient.getHttpClient());
		t.setType(100);
		t.start();

		// Both timers are built with a 60000 ms span and a 1000 ms step; the last argument, 1 or
		// 2, matches the SMS and email type numbers used by sendVerifyCode.
		smsCountDown = new CodeCountDownTimer(this, 60 * 1000L, 1000L, 1);
		emailCountDown = new CodeCountDownTimer(this, 60 * 1000L, 1000L, 2);

		// These ids replace the layout ids of the clickable views so onClick can switch on plain
		// numbers. For example, tapping the SMS button gives getId() == 5 and calls
		// sendVerifyCode(1). Every findViewById lookup for these views has to stay above this
		// point, because afterwards they no longer carry their layout ids.
		codeImage.setId(1);
		customQuestionButton1.setId(2);
		customQuestionButton2.setId(3);
		customQuestionButton3.setId(4);
		sendSmsCodeButton.setId(5);
		sendEmailCodeButton.setId(6);
		setQuestionText.setId(7);
		// titleViews comes from initTitle. Index 0 acts as back (id 8) and index 2 as submit (id
		// 9); index 1 is never given an id or a listener here.
		titleViews[0].setId(8);
		titleViews[2].setId(9);
		submitButton.setId(16);

		codeImage.setOnClickListener(this);
		customQuestionButton1.setOnClickListener(this);
		customQuestionButton2.setOnClickListener(this);
		customQuestionButton3.setOnClickListener(this);
		sendSmsCodeButton.setOnClickListener(this);
		sendEmailCodeButton.setOnClickListener(this);
		emailRadioGroup.setOnCheckedChangeListener(this);
		setQuestionText.setOnClickListener(this);
		titleViews[0].setOnClickListener(this); // 返回
		titleViews[2].setOnClickListener(this); // 提交注册
		submitButton.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// Each case matches an id assigned in onCreate; a view with any other id falls through and
		// does nothing.
		switch (v.getId()) {
		case 1: // 刷新图形验证码
			// Refresh only starts when imageCodeState is -1, then marks it 1, so a second tap
			// before the state is set back to -1 sends nothing.
			if (imageCodeState == -1) {
				BaseThread t = new BaseThread(handler, null, BaseHttpClient.getHttpClient());
				t.setType(100);
				t.start();
				imageCodeState = 1;
			}
			break;
		case 2: // 自定义问题1
			// Each question row swaps between the preset spinner (mode 0) and the free-text edit
			// (mode 1). The button shows the label for the mode it will switch to, and
			// submitRegistration reads the spinner or the edit according to this mode.
			if (questionMode1 == 0) {
				spinnerQuestion1.setVisibility(View.GONE);
				customQuestion1Edit.setVisibility(View.VISIBLE);
				customQuestion1Edit.setHint("请输入自定义问题");
				questionMode1 = 1;
				customQuestionButton1.setText("预设");
			} else if (questionMode1 == 1) {
				spinnerQuestion1.setVisibility(View.VISIBLE);
				customQuestion1Edit.setVisibility(View.GONE);
				questionMode1 = 0;
				customQuestionButton1.setText("自定义");
			}
			break;
		case 3: // 自定义问题2
			if (questionMode2 == 0) {
				spinnerQuestion2.setVisibility(View.GONE);
				customQuestion2Edit.setVisibility(View.VISIBLE);
				customQuestion2Edit.setHint("请输入自定义问题");
				questionMode2 = 1;
				customQuestionButton2.setText("预设");
			} else if (questionMode2 == 1) {
				spinnerQuestion2.setVisibility(View.VISIBLE);
				customQuestion2Edit.setVisibility(View.GONE);
				questionMode2 = 0;
				customQuestionButton2.setText("自定义");
			}
			break;
		case 4: // 自定义问题3
			if (questionMode3 == 0) {
				spinnerQuestion3.setVisibility(View.GONE);
				customQuestion3Edit.setVisibility(View.VISIBLE);
				customQuestion3Edit.setHint("请输入自定义问题");
				questionMode3 = 1;
				customQuestionButton3.setText("预设");
			} else if (questionMode3 == 1) {
				spinnerQuestion3.setVisibility(View.VISIBLE);
				customQuestion3Edit.setVisibility(View.GONE);
				questionMode3 = 0;
				customQuestionButton3.setText("自定义");
			}
			break;
		case 5: // 发送短信验证码
			// sendVerifyCode sets the state to 1 itself; the check here keeps a second tap from
			// sending while a code request is pending.
			if (smsCodeState == -1) {
				sendVerifyCode(1);
			}
			break;
		case 6: // 发送邮箱验证码
			if (emailCodeState == -1) {
				sendVerifyCode(2);
			}
			break;
		case 7: // 是否设置安保问题
			// When the user must set questions, the toggle only shows a toast. Otherwise it flips
			// questionSetting between 0 and 1. A value of -1 is never toggled, and in that case
			// the toggle text was hidden in onCreate.
			if (user != null && "1".equals(user.getQuestionVerify())) {
				showToastString(this, "必须设置安保问题", Toast.LENGTH_LONG);
			} else {
				if (questionSetting == 0) {
					questionLayout.setVisibility(View.VISIBLE);
					questionSetting = 1;
					setQuestionText.setText("暂不设置");
				} else if (questionSetting == 1) {
					questionLayout.setVisibility(View.GONE);
					questionSetting = 0;
					setQuestionText.setText("立即设置");
				}
			}
			break;
		case 8:
			// Backing out builds a map holding only a "message" entry and hands it to
			// showBackDialog with 100 as both numeric arguments.
			Map<String, Object> backMap = new HashMap<String, Object>();
			backMap.put("message", "操作中途中断，注册失败");
			showBackDialog(100, this, 100, backMap);
			break;
		// The title-bar submit (id 9) and the bottom submit button (id 16) run the same guarded
		// path, so a tap on either is ignored while submitState is 1.
		case 9:
			if (submitState == -1) { // 验证数据填写的合法性
				submitRegistration();
			}
			break;
		case 16:
			if (submitState == -1) { // 验证数据填写的合法性
				submitRegistration();
			}
			break;
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) { // 选择是否发送邮箱验证
		// When email verification is mandatory, any change is undone: a toast is shown and the
		// send radio is forced back on before returning. emailVerifyChoice then stays at the 1 set
		// in onCreate.
		if("".equals(user.getEmailVerify()) || "0".equals(user.getEmailVerify())){ // 邮箱必须验证
			Toast.makeText(this, "邮箱必须验证", Toast.LENGTH_SHORT).show();
			sendEmailRadio.setChecked(true);
			return;
		}
		// Only in the optional case does the radio choice show or hide the email code row and set
		// emailVerifyChoice, which decides whether submitRegistration requires an email code.
		if (checkedId == noSendEmailRadio.getId()) { // 选择不发送邮箱验证
			sendEmailCodeLayout.setVisibility(View.GONE);
			emailVerifyChoice = -1;
		} else if (checkedId == sendEmailRadio.getId()) { // 选择发送邮箱验证
			sendEmailCodeLayout.setVisibility(View.VISIBLE);
			emailVerifyChoice = 1;
		}
	}

	/**
	 * 发送两种验证码 type 1表示短信，2表示邮箱
	 */
	private void sendVerifyCode(int type) {
		// The state is set to 1 and the button shows a sending label before validation, so both
		// must be put back to -1 and the original text on each early failure below.
		if (type == 1) {
			smsCodeState = 1;
			sendSmsCodeButton.setText("正在发送...");
		} else {
			sendEmailCodeButton.setText("正在发送");
			emailCodeState = 1;
		}
		String inputAccount = null;
		String inputCode = imageCodeEdit.getText().toString();
		if (type == 1) {
			inputAccount = mobileText.getText().toString();
		} else if (type == 2){
			inputAccount = emailText.getText().toString();
		}
		// The image code is checked before the account. With both empty, the user is told about
		// the image code first, and no request is started in either failure case.
		if (StringUtil.isEmpty(inputCode)) {
			Toast.makeText(this, "请填写图形验证码", Toast.LENGTH_SHORT).show();
			if (type == 1) {
				smsCodeState = -1;
				sendSmsCodeButton.setText("发送短信验证码");
			} else if (type == 2){
				emailCodeState = -1;
				sendEmailCodeButton.setText("发送邮箱验证码");
			}
		} else if (StringUtil.isEmpty(inputAccount)) {
			if (type == 1) {
				smsCodeState = -1;
				sendSmsCodeButton.setText("发送短信验证码");
				Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
			} else {
				emailCodeState = -1;
				sendEmailCodeButton.setText("发送邮箱验证码");
				Toast.makeText(this, "请输入邮箱", Toast.LENGTH_SHORT).show();
			}
		} else {
			// The request map always carries accountName, msg "2" and Code. Only SMS adds sendKind
			// "01". For example, type 2 with an email entered and image code 1234 sends
			// {accountName, msg, Code} as request type 201 to Conts.getSendRegisterCode().
			Map<String, String> map = new HashMap<String, String>();
			map.put("accountName", inputAccount);
			map.put("msg", "2");
			map.put("Code", inputCode);
			if (type == 1) {
				map.put("sendKind", "01");
			}
			BaseThread t = new BaseThread(handler, map, BaseHttpClient.getHttpClient());
			t.setAction(Conts.getSendRegisterCode());
			if (type == 1) {
				smsCodeState = 1;
				t.setType(200);
			} else if (type == 2) {
				emailCodeState = 1;
				t.setType(201);
			}
			t.start();
		}
	}

	/**
	 * 验证所有数据填写的合法性，通过后提交注册
	 */
	private void submitRegistration() {
		// The dialog is shown first and cannot be cancelled. Every validation failure below
		// dismisses it, resets submitState to -1 and shows one toast, so only the first failing
		// field is reported.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("正在开户，请稍等...");
		progressDialog.setCancelable(false);
		progressDialog.show();
		submitState = 1;
		String loginPassword = loginPasswordEdit.getText().toString(); // 登陆密码
		// StringUtil.isPassword decides validity; the toast text states the rule shown to the
		// user.
		if (!StringUtil.isPassword(loginPassword)) { // 检验登陆密码合法性
			submitState = -1;
			showToastString(this, "登录密码必须有6位以上数字加字母组合", Toast.LENGTH_LONG);
			progressDialog.dismiss();
			return;
		}
		String loginPasswordAgain = loginPasswordAgainEdit.getText().toString(); // 登陆密码第二次填写
		if (!loginPassword.equals(loginPasswordAgain)) { // 检验两次登陆密码是否一致
			submitState = -1;
			showToastString(this, "登录密码两次输入不一样", Toast.LENGTH_LONG);
			progressDialog.dismiss();
			return;
		}
		String payPassword = payPasswordEdit.getText().toString();
		if (!StringUtil.isPassword(payPassword)) { // 检验支付密码合法性
			submitState = -1;
			showToastString(this, "支付密码必须有6位以上数字加字母组合", Toast.LENGTH_LONG);
			progressDialog.dismiss();
			return;
		}
		String payPasswordAgain = payPasswordAgainEdit.getText().toString(); // 支付密码第二次填写
		if (!payPassword.equals(payPasswordAgain)) { // 检验两次支付密码是否一致
			submitState = -1;
			showToastString(this, "支付密码两次输入不一样", Toast.LENGTH_LONG);
			progressDialog.dismiss();
			return;
		}
		// Even when both passwords pass their own checks, identical login and payment passwords
		// are rejected.
		if (loginPassword.equals(payPassword)) { // 登陆密码和支付密码不能一样
			submitState = -1;
			showToastString(this, "登录和支付密码不能一样", Toast.LENGTH_LONG);
			progressDialog.dismiss();
			return;
		}
		// The questions and answers start as empty strings, so when questionSetting is not 1 the
		// request still carries all six keys with empty values.
		String question1 = "";
		String question2 = "";
		String question3 = "";
		String answer1 = "";
		String answer2 = "";
		String answer3 = "";

		if (questionSetting == 1) {
			if (questionMode1 == 0) {
				// In spinner mode the text is taken by position from Conts.getQuestions(). Entry 0
				// counts as no choice, so a spinner left at position 0 fails the check below, and
				// so does a custom question typed identical to entry 0.
				question1 = Conts.getQuestions()[spinnerQuestion1.getSelectedItemPosition()];
			} else {
				question1 = customQuestion1Edit.getText().toString();
			}
			if (StringUtil.isEmpty(question1) || Conts.getQuestions()[0].equals(question1)) {
				submitState = -1;
				showToastString(this, "请选择或填写安保问题1", Toast.LENGTH_LONG);
				progressDialog.dismiss();
				return;
			}

			if (questionMode2 == 0) {
				question2 = Conts.getQuestions()[spinnerQuestion2.getSelectedItemPosition()];
			} else {
				question2 = customQuestion2Edit.getText().toString();
			}
			if (StringUtil.isEmpty(question2) || Conts.getQuestions()[0].equals(question2)) {
				submitState = -1;
				showToastString(this, "请选择或填写安保问题2", Toast.LENGTH_LONG);
				progressDialog.dismiss();
				return;
			}

			if (questionMode3 == 0) {
				question3 = Conts.getQuestions()[spinnerQuestion3.getSelectedItemPosition()];
			} else {
				question3 = customQuestion3Edit.getText().toString();
			}
			if (StringUtil.isEmpty(question3) || Conts.getQuestions()[0].equals(question3)) {
				submitState = -1;
				showToastString(this, "请选择或填写安保问题3", Toast.LENGTH_LONG);
				progressDialog.dismiss();
				return;
			}

			// All three answers are read before any is checked, and they are then checked in order
			// 1, 2, 3.
			answer1 = answer1Edit.getText().toString();
			answer2 = answer2Edit.getText().toString();
			answer3 = answer3Edit.getText().toString();
			if (StringUtil.isEmpty(answer1)) {
				submitState = -1;
				showToastString(this, "请填写答案1", Toast.LENGTH_LONG);
				progressDialog.dismiss();
				return;
			}
			if (StringUtil.isEmpty(answer2)) {
				submitState = -1;
				showToastString(this, "请填写答案2", Toast.LENGTH_LONG);
				progressDialog.dismiss();
				return;
			}
			if (StringUtil.isEmpty(answer3)) {
				submitState = -1;
				showToastString(this, "请填写答案3", Toast.LENGTH_LONG);
				progressDialog.dismiss();
				return;
			}
		}
		String mobile = mobileText.getText().toString();
		// StringUtil.isMobile decides whether the number is accepted; the email address is not
		// checked here and is sent as typed.
		if (!StringUtil.isMobile(mobile)) {
			submitState = -1;
			showToastString(this, "请填写正确的手机号码", Toast.LENGTH_LONG);
			progressDialog.dismiss();
			return;
		}
		String email = emailText.getText().toString();
		String imageCode = imageCodeEdit.getText().toString(); // 验证码
		if (StringUtil.isEmpty(imageCode)) {
			submitState = -1;
			showToastString(this, "请填写图形验证码", Toast.LENGTH_LONG);
			progressDialog.dismiss();
			return;
		}
		String smsCode = smsCodeEdit.getText().toString(); // 短信验证码
		// An SMS code is accepted only if it has at least 6 characters: 12345 fails, while 123456
		// and longer pass.
		if (StringUtil.isEmpty(smsCode) || smsCode.length() < 6) {
			submitState = -1;
			showToastString(this, "请填写正确的短信验证码", Toast.LENGTH_LONG);
			progressDialog.dismiss();
			return;
		}
		String emailCode = emailCodeEdit.getText().toString(); // 邮箱验证码
		// The email code is required only when emailVerifyChoice is 1, with the same 6-character
		// minimum as the SMS code.
		if (emailVerifyChoice == 1 && (StringUtil.isEmpty(emailCode) || emailCode.length() < 6)) {
			submitState = -1;
			showToastString(this, "请填写正确的邮箱验证码", Toast.LENGTH_LONG);
			progressDialog.dismiss();
			return;
		}
		Map<String, String> map = new HashMap<String, String>();
		// Both password entries are sent along with the codes, and tempid comes from the User
		// object, so this path needs a non-null user.
		map.put("phone", "1");
		map.put("loginPassword", loginPassword);
		map.put("loginPasswordRe", loginPasswordAgain);
		map.put("securityPassword", payPassword);
		map.put("securityPasswordRe", payPasswordAgain);
		map.put("question1", question1);
		map.put("question2", question2);
		map.put("question3", question3);
		map.put("answer1", answer1);
		map.put("answer2", answer2);
		map.put("answer3", answer3);
		map.put("Mobile", mobile);
		map.put("mobilecode", smsCode);
		map.put("Email", email);
		map.put("emailcode", emailCode);
		map.put("tempid", user.getRid());
		map.put("Code", imageCode);
		// issetquestion is only sent when question setting is optional (QuestionVerify "" or "0").
		// It is empty when the user chose to set questions now and "1" when they skipped.
		if ("".equals(user.getQuestionVerify()) || "0".equals(user.getQuestionVerify())) {
			if (questionSetting == 1) {
				map.put("issetquestion", "");
			} else {
				map.put("issetquestion", "1");
			}
		}
		// issetverifyemail is only sent when the email check was optional ("2"). It is empty if
		// the send radio is on and "1" if the user declined.
		if("2".equals(user.getEmailVerify())){
			if(sendEmailRadio.isChecked()){ //发送邮箱验证
				map.put("issetverifyemail", "");
			}else{ // 放弃邮箱验证
				map.put("issetverifyemail", "1");
			}
		}
		// On success the dialog stays up and submitState stays 1, so further submit taps are
		// ignored while request type 202 to Conts.getRegisterAccount() is under way.
		BaseThread t = new BaseThread(handler, map, BaseHttpClient.getHttpClient());
		t.setAction(Conts.getRegisterAccount());
		t.setType(202);
		t.start();
	}

}
