package app.ui;

public class SignInRefreshActivity extends BaseActivity {
}
