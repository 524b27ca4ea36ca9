package app.ui;

public class SignupActivity extends BaseActivity {
}
