/*
 * Shows one recipe like RecipeDetail, but without a favourite action. The "position" and "lstpos"
 * extras select a category and a recipe in it, DatabaseHelper supplies that category's title,
 * sahitya and kruti lists, and the lstpos entry fills the toolbar title, image and two text views.
 * A floating button shows or hides the share button with open, close and rotation animations, and
 * share sends a fixed line of text.
 */
package com.evlenix.hindiricerecipes;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.ads.banner.Banner;

import java.util.ArrayList;

public class RecipeDetail1 extends AppCompatActivity {
    FloatingActionButton fab;
    Bitmap bitmap;
    Button share;
    CheckBox fav;
    ImageView imageView;
    int position,length,listPos;
    TextView textView1,textView2;
    DatabaseHelper databaseHelper;
    ArrayList<String> titlelist;
    ArrayList<String> krutilist;
    ArrayList<String> sahityalist;
    Toolbar toolbar;
    Intent intent;
    int imageArrayId;
    boolean isOpen = false;
    Animation fabOpen, fabClose, fabClockwise, fabAnticlockwise;
    TypedArray recipeimage;
    /**
     * Same per-category image arrays as RecipeDetail; entry lstpos of the chosen array must match
     * row lstpos of the database lists.
     */
    Integer[] mImageIds = {
            R.array.first,
            R.array.second,
            R.array.third,
            R.array.forth,
            R.array.fifth,
            R.array.six,
            R.array.seven,
            R.array.eight,
            R.array.nine,
            R.array.ten,
            R.array.eleven
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.recipe_detail1);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Bundle bundle = getIntent().getExtras();
        // lstpos picks the recipe within the category; position picks the category, counted from
        // 0.
        listPos = bundle.getInt("lstpos");
        position = bundle.getInt("position");
        Banner banner = findViewById(R.id.startAppBanner);
        banner.loadAd();
        imageArrayId = mImageIds[position];
        recipeimage = getResources().obtainTypedArray(imageArrayId);
        databaseHelper = new DatabaseHelper(this.getApplication());
        // position + 1 turns the 0-based index into the helper's category id, so position 0 reads
        // category 1; all three lists are read at listPos.
        sahityalist = databaseHelper.getSahitya(position+1);
        krutilist = databaseHelper.getKruti(position+1);
        titlelist = databaseHelper.getTitle(position+1);
        length = titlelist.size();
        //for toolbar title
        getSupportActionBar().setTitle(titlelist.get(listPos));
        imageView = findViewById(R.id.image);
        imageView.setImageDrawable(recipeimage.getDrawable(listPos));
        // Recycled right after the single drawable is read; later reads would fail.
        recipeimage.recycle();
        textView1 = findViewById(R.id.txtsahity);
        textView1.setText(sahityalist.get(listPos));
        textView2 = findViewById(R.id.txtkruti);
        textView2.setText(krutilist.get(listPos));

        fab = findViewById(R.id.fab);
        share = findViewById(R.id.share);
        fabOpen = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.fab_open);
        fabClose = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.fab_close);
        fabClockwise = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.rotate_clockwise);
        fabAnticlockwise = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.rotate_aniclockwise);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isOpen tracks whether share is shown; share is clickable only while open, and
                // each tap plays the opposite pair of animations.
                if (isOpen) {
                    share.startAnimation(fabClose);
                    fab.startAnimation(fabAnticlockwise);
                    share.setClickable(false);
                    isOpen = false;
                } else {

                    share.startAnimation(fabOpen);
                    fab.startAnimation(fabClockwise);
                    share.setClickable(true);
                    isOpen = true;
                }
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares a fixed plain-text line, not the recipe text.
                intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT,"\n Hindi Rice Recipes  at - https://play.google.com/store/apps/details?id=com.evlenix.hindiricerecipes");
                intent.setType("text/plain");
                startActivity(intent);
            }
        });
    }

}
