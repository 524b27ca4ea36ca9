package app.ui;

public class ProfileFormActivity extends BaseActivity {
}
