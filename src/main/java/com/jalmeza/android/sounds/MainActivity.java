/*
 * Builds the menu screen: it loads two interstitial ads, shows an optional title passed in the
 * launching intent, plays background music and runs five endless scrolling image strips plus one
 * spinning image. Each of nine buttons opens a section screen, either straight away when its ad
 * has not loaded yet or after the ad closes, through a listener set on that ad. All but the
 * Support button share interstitialAd, so they also share its single listener. onPause stops the
 * music, and onDestroy cancels the strips and releases the player.
 */
package com.jalmeza.android.sounds;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {
    /**
     * Heading view whose text may be replaced from the launching intent.
     */
    TextView Title;
    MediaPlayer ourSong = null;
    /**
     * Ad shown before every section except Support; being one instance, it holds one listener at a
     * time.
     */
    InterstitialAd interstitialAd;
    private InterstitialAd interstitial;
    /**
     * Separate ad used only by the Support button.
     */
    InterstitialAd interstitialAd1;
    /**
     * Kept as fields, not locals, so onDestroy can cancel these endlessly repeating animators.
     */
    ValueAnimator animator, animator1, animator2, animator3, animator4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // One request serves both ads. loadAd returns at once and loading finishes later, so a tap
        // soon after start-up may find isLoaded false and open the screen directly.
        final AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.loadAd(adRequest);
        interstitialAd1 = new InterstitialAd(this);
        interstitialAd1.setAdUnitId("YOUR_SUPPORT_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd1.loadAd(adRequest);
        Title = (TextView) findViewById(R.id.text_title);
        // Only a "title" extra changes the heading; with no extras, or no such key, the layout's
        // own text stays. Looping over the keys gives the same result as a direct lookup of
        // "title".
        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                if (key.equals("title"))
                    Title.setText(getIntent().getExtras().getString(key));
            }
        }
        // The menu music starts once here; nothing in this class starts it again after onPause has
        // stopped it.
        ourSong = MediaPlayer.create(MainActivity.this, R.raw.raw_music);
        ourSong.start();

        final ImageView backgroundOne = (ImageView) findViewById(R.id.background_one);
        final ImageView backgroundTwo = (ImageView) findViewById(R.id.background_two);
        // Each strip is two images moved together: the first sits at width × progress and the
        // second one width further left, so the second fills the gap the first leaves. With width
        // 1080 and progress 0.25, backgroundOne sits at 270 and backgroundTwo at −810. At progress
        // 1 they reach 1080 and 0, and the restart at 0 returns them to 0 and −1080, so the loop
        // shows no jump when both images match.
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        // Rising from 0 to 1, this pair travels one width to the right every 6000 ms.
        animator.setDuration(6000L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final float progress = (float) animation.getAnimatedValue();
                // getWidth returns 0 until layout has run, so the first frames leave both images
                // at offset 0.
                final float width = backgroundOne.getWidth();
                final float translationX = width * progress;
                // Setting translationX moves only the drawing, not the layout bounds, so the other
                // views keep their places.
                backgroundOne.setTranslationX(translationX);
                backgroundTwo.setTranslationX(translationX - width);
            }
        });

        animator.start();

        final ImageView backgroundThree = (ImageView) findViewById(R.id.background_three);
        final ImageView backgroundFour = (ImageView) findViewById(R.id.background_four);
        // Counting down from 1 to 0 moves this pair leftwards; its 2000 ms cycle is the shortest
        // of the five.
        animator1 = ValueAnimator.ofFloat(1.0f, 0.0f);
        animator1.setRepeatCount(ValueAnimator.INFINITE);
        animator1.setInterpolator(new LinearInterpolator());
        animator1.setDuration(2000L);
        animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final float progress = (float) animation.getAnimatedValue();
                // Here the offsets follow backgroundThree's own width; for example, width 720 at
                // progress 0.5 puts backgroundThree at 360 and backgroundFour at −360.
                final float width = backgroundThree.getWidth();
                final float translationX = width * progress;
                backgroundThree.setTranslationX(translationX);
                backgroundFour.setTranslationX(translationX - width);
            }
        });
        animator1.start();

        final ImageView backgroundAway = (ImageView) findViewById(R.id.background_away);
        final ImageView backgroundAway1 = (ImageView) findViewById(R.id.background_away1);
        // Another leftward strip, with a 6000 ms cycle like the first but moving the opposite way.
        animator2 = ValueAnimator.ofFloat(1.0f, 0.0f);
        animator2.setRepeatCount(ValueAnimator.INFINITE);
        animator2.setInterpolator(new LinearInterpolator());
        animator2.setDuration(6000L);
        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final float progress = (float) animation.getAnimatedValue();
                final float width = backgroundAway.getWidth();
                final float translationX = width * progress;
                backgroundAway.setTranslationX(translationX);
                backgroundAway1.setTranslationX(translationX - width);
            }
        });
        animator2.start();

        final ImageView backgroundSeven = (ImageView) findViewById(R.id.background_seven);
        final ImageView backgroundEight = (ImageView) findViewById(R.id.background_eight);
        // Leftward again, one cycle every 4000 ms.
        animator3 = ValueAnimator.ofFloat(1.0f, 0.0f);
        animator3.setRepeatCount(ValueAnimator.INFINITE);
        animator3.setInterpolator(new LinearInterpolator());
        animator3.setDuration(4000L);
        animator3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final float progress = (float) animation.getAnimatedValue();
                // Width is read from backgroundAway rather than from this pair's own views, so the
                // offset follows that view's width.
                final float width = backgroundAway.getWidth();
                final float translationX = width * progress;
                backgroundSeven.setTranslationX(translationX);
                backgroundEight.setTranslationX(translationX - width);
            }
        });
        animator3.start();

        final ImageView backgroundFive = (ImageView) findViewById(R.id.background_five);
        final ImageView backgroundSix = (ImageView) findViewById(R.id.background_six);
        // Rising values move this last pair right, one cycle every 4000 ms.
        animator4 = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator4.setRepeatCount(ValueAnimator.INFINITE);
        animator4.setInterpolator(new LinearInterpolator());
        animator4.setDuration(4000L);


        animator4.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final float progress = (float) animation.getAnimatedValue();
                // As in the strip above, the width comes from another view, here backgroundOne, so
                // if backgroundFive differs in width its pair is still offset by backgroundOne's
                // width.
                final float width = backgroundOne.getWidth();
                final float translationX = width * progress;
                backgroundFive.setTranslationX(translationX);
                backgroundSix.setTranslationX(translationX - width);
            }
        });

        animator4.start();
        final ImageView backgroundMan = (ImageView) findViewById(R.id.background_man);

        // A view animation, separate from the five ValueAnimators: one full turn every 4000 ms,
        // without end, about a pivot at fraction 0.51111114 of the image's width and 0.5 of its
        // height.
        final RotateAnimation rotation =
                new RotateAnimation(
                        0, 360,
                        Animation.RELATIVE_TO_SELF, 0.51111114f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                );
        // Animation.INFINITE with the linear interpolator gives a steady spin with no slowdown at
        // each restart.
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setDuration(4000L);
        backgroundMan.startAnimation(rotation);

        final Button pahila = (Button) findViewById(R.id.button);
        pahila.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // When the shared ad has loaded, it is shown and the move to Dusare waits
                        // for it to close; otherwise Dusare opens at once and no ad appears on
                        // this tap.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            Intent intent = new Intent(MainActivity.this, Dusare.class);
                            // startActivity leaves the menu on the back stack, so Back returns to
                            // it; unlike the section screens, the menu does not finish itself.
                            startActivity(intent);
                        }
                        // The listener is set after show(), which still works because show only
                        // starts the display and onAdClosed comes later. It replaces whatever
                        // listener an earlier button left on the shared ad, so the button tapped
                        // last decides where closing an ad leads. On a tap that opened the screen
                        // directly the listener is still set, but any later close follows a tap
                        // that replaces it first.
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent = new Intent(MainActivity.this, Dusare.class);
                                startActivity(intent);
                            }
                        });
                    }
                }
        );
        final Button dusara = (Button) findViewById(R.id.button2);
        dusara.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same flow as the first button, with Bird1Hen as the target.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            Intent intent = new Intent(MainActivity.this, Bird1Hen.class);
                            startActivity(intent);
                        }
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent = new Intent(MainActivity.this, Bird1Hen.class);
                                startActivity(intent);

                            }
                        });
                    }
                }
        );
        final Button tisara = (Button) findViewById(R.id.button3);
        tisara.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same flow, leading to D1Cow.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            Intent intent = new Intent(MainActivity.this, D1Cow.class);
                            startActivity(intent);
                        }
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent = new Intent(MainActivity.this, D1Cow.class);
                                startActivity(intent);

                            }
                        });
                    }
                }
        );
        final Button Support = (Button) findViewById(R.id.button6);
        Support.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Support uses interstitialAd1, so its listener never displaces the shared
                        // ad's, and closing this ad always leads to Supportus.
                        if (interstitialAd1.isLoaded()) {
                            interstitialAd1.show();
                        } else {
                            Intent intent = new Intent(MainActivity.this, Supportus.class);
                            startActivity(intent);
                        }
                        interstitialAd1.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent = new Intent(MainActivity.this, Supportus.class);
                                startActivity(intent);
                            }
                        });
                    }
                }
        );
        final Button water = (Button) findViewById(R.id.button7);
        water.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same flow as the other shared-ad buttons, targeting Water1Fish.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            Intent intent = new Intent(MainActivity.this, Water1Fish.class);
                            startActivity(intent);
                        }
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent = new Intent(MainActivity.this, Water1Fish.class);
                                startActivity(intent);

                            }
                        });
                    }
                }
        );
        final Button reptile = (Button) findViewById(R.id.button8);
        reptile.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same flow, leading to Reptile1lizard.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            Intent intent = new Intent(MainActivity.this, Reptile1lizard.class);
                            startActivity(intent);
                        }
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent = new Intent(MainActivity.this, Reptile1lizard.class);
                                startActivity(intent);
                            }
                        });
                    }
                }
        );
        final Button insect = (Button) findViewById(R.id.button9);
        insect.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same flow; Insect2Bee is the target.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            Intent intent = new Intent(MainActivity.this, Insect2Bee.class);
                            startActivity(intent);
                        }

                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent = new Intent(MainActivity.this, Insect2Bee.class);
                                startActivity(intent);

                            }
                        });
                    }
                }
        );
        final Button vehicle = (Button) findViewById(R.id.button5);
        vehicle.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same flow, opening Vehicle1Motorcycle.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            Intent intent = new Intent(MainActivity.this, Vehicle1Motorcycle.class);
                            startActivity(intent);
                        }
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent = new Intent(MainActivity.this, Vehicle1Motorcycle.class);
                                startActivity(intent);
                            }
                        });
                    }
                }
        );
        final Button babycare = (Button) findViewById(R.id.button4);
        babycare.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same flow, opening BabyCare; this is the last of the eight buttons that
                        // share interstitialAd.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            Intent intent = new Intent(MainActivity.this, BabyCare.class);
                            startActivity(intent);
                        }
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent = new Intent(MainActivity.this, BabyCare.class);
                                startActivity(intent);
                            }
                        });
                    }
                }
        );
    }

    public void onPause() {
        super.onPause();
        // Stopping on every pause silences the menu whenever another screen covers it. After
        // stop(), isPlaying is false, so onStop's release branch does not run.
        if (ourSong.isPlaying())
            ourSong.stop();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Here the player is released only if it is still playing; onDestroy releases it anyway.
        if (ourSong.isPlaying())
            ourSong.release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The strips repeat for ever, so they are cancelled with the screen, and the music that
        // onPause stopped is released.
        animator.cancel();
        animator1.cancel();
        animator2.cancel();
        animator3.cancel();
        animator4.cancel();
        ourSong.release();
    }
}
