package cn.valsavo.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.injection.component.DaggerSplashComponent;
import cn.valsavo.app.ui.main.MainActivity;
import cn.valsavo.app.util.SharePrefUtils;

import javax.inject.Inject;

/**
 * 启动页：短暂显示后，首次启动进入引导页，之后直接进入主界面
 */
public class SplashActivity extends AppCompatActivity {

    private static final long SHOW_MILLIS = 1500;

    @Inject
    SharePrefUtils mSharePrefUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Injection has to finish before the delayed runnable reads mSharePrefUtils.
        DaggerSplashComponent.builder()
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
        // Runs on the main thread after SHOW_MILLIS, which is 1.5 s.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // WelcomeActivity sets first_login when the guide is shown.
                Class<?> next = mSharePrefUtils.getBoolean("first_login") ? MainActivity.class : WelcomeActivity.class;
                startActivity(new Intent(SplashActivity.this, next));
                // Removes the splash from the back stack, so Back does not return to it.
                finish();
            }
        }, SHOW_MILLIS);
    }
}
