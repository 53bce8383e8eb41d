package me.majiajie.mygithub;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;

import me.majiajie.mygithub.activities.login.LoginActivity;
import me.majiajie.mygithub.activities.main.MainActivity;
import me.majiajie.mygithub.activities.start.StartActivity;

public class StartTest extends AppTest {

    @Test
    public void withoutSessionOpensLogin() {
        StartActivity activity = start(StartActivity.class, new Intent());
        waitFor("the next screen", () -> activity.isFinishing());
        Intent next = nextStarted(activity);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withSessionOpensMain() {
        signIn("octocat");
        StartActivity activity = start(StartActivity.class, new Intent());
        waitFor("the next screen", () -> activity.isFinishing());
        Intent next = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
