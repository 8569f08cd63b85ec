/*
 * Shows one recipe. It reads a category index ("position") and a recipe index within it ("lstpos")
 * from the intent extras, loads that category's title, sahitya and kruti lists from
 * DatabaseHelper, and fills the toolbar, picture and two text views from the lstpos entry. The
 * picture comes from a resource array chosen by category. The favourite button's icon and tap
 * action depend on the status Database.cheak returns for the pair, and a floating button animates
 * the favourite and share buttons in and out.
 */
package com.evlenix.hindiricerecipes;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.ads.banner.Banner;

import java.util.ArrayList;

public class RecipeDetail extends AppCompatActivity{
    FloatingActionButton fab;
    Bitmap bitmap;
    Button share,fav;
    ImageView imageView;
    int position,length,listPos;
    String rd_value,ipos;
    TextView textView1,textView2;
    DatabaseHelper databaseHelper;
    ArrayList<String> titlelist;
    ArrayList<String> krutilist;
    ArrayList<String> sahityalist;
    String dbkruti,dbsahitya,item;
    Toolbar toolbar;
    Intent intent;
    Database database;
    int intdata,status,imageArrayId;
    boolean isOpen=false;
    Animation fabOpen,fabClose,fabClockwise,fabAnticlockwise;
    TypedArray recipeimage;
    /**
     * Image arrays per category, indexed by the "position" extra; the recipe image is then entry
     * lstpos of the chosen array. Eleven entries, one per home-list category.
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
        setContentView(R.layout.recipe_detail);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.RED);
        Bundle bundle = getIntent().getExtras();
        // lstpos picks the recipe inside the category; position picks the category, counted from 0
        // as on the home list.
        listPos = bundle.getInt("lstpos");
        position = bundle.getInt("position");
        Banner banner = findViewById(R.id.startAppBanner);
        banner.loadAd();
        imageArrayId = mImageIds[position];
        recipeimage=getResources().obtainTypedArray(imageArrayId);
        databaseHelper = new DatabaseHelper(this.getApplication());
        // The helper takes 1-based category ids, hence position + 1: home row 0 reads category 1.
        // The three lists are parallel and all indexed by listPos.
        sahityalist = databaseHelper.getSahitya(position + 1);
        krutilist = databaseHelper.getKruti(position + 1);
        titlelist = databaseHelper.getTitle(position + 1);
        length = titlelist.size();
        //for toolbar title
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#FF4444\">" + titlelist.get(listPos) + "</font>"));

        imageView = findViewById(R.id.image);
        imageView.setImageDrawable(recipeimage.getDrawable(listPos));
        // Recycled once its one drawable has been taken; it must not be read after this.
        recipeimage.recycle();
        textView1 =findViewById(R.id.txtsahity);
        textView1.setText(sahityalist.get(listPos));
        textView2 =findViewById(R.id.txtkruti);
        textView2.setText(krutilist.get(listPos));
        fab = findViewById(R.id.fab);
        share = findViewById(R.id.share);
        fav = findViewById(R.id.fav);
        database = new Database(this);
        // cheak gives the stored state for this category and recipe pair; 1 and 0 select the two
        // star drawables, and any other value keeps the default background.
        status = database.cheak(position,listPos);
        if (status == 1) {
            fav.setBackgroundResource(R.drawable.star);

        }else if(status==0){
            fav.setBackgroundResource(R.drawable.stars);
        }
        fabOpen = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.fab_open);
        fabClose = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.fab_close);
       fabClockwise = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.rotate_clockwise);

        fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status is read again on each tap, so the action follows the stored state rather
                // than the value read at start-up. Status 1 calls addToFavourite and status 0
                // calls remove1, each with its own icon and toast.
                status = database.cheak(position, listPos);

                if (status == 1) {
                    fav.setBackgroundResource(R.drawable.stars);
                    database.addToFavourite(1, position, listPos, titlelist.get(listPos));
                    Toast.makeText(RecipeDetail.this, "Recipe is added to favourite", Toast.LENGTH_LONG).show();


                } else if(status==0){

                    fav.setBackgroundResource(R.drawable.star);
                    database.remove1(position, listPos);
                    Toast.makeText(RecipeDetail.this,"Recipe is removed from favourite",Toast.LENGTH_LONG).show();

                }
            }
        });
        // Loaded after the listeners are set, yet before any tap can run, since onCreate finishes
        // first.
        fabAnticlockwise = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.rotate_aniclockwise);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isOpen records whether the share and favourite buttons are shown; each tap plays
                // the opposite animations and flips it. Only share's clickability changes here.
                if(isOpen){
                    share.startAnimation(fabClose);
                    fav.startAnimation(fabClose);
                    fab.startAnimation(fabAnticlockwise);
                    share.setClickable(false);
                    isOpen=false;
                }else{

                    share.startAnimation(fabOpen);
                    fav.startAnimation(fabOpen);
                    fab.startAnimation(fabClockwise);

                    share.setClickable(true);
                    isOpen=true;
                }
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares a fixed plain-text line; the recipe itself is not included.
                intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT,"\n Hindi Rice Recipes  at - https://play.google.com/store/apps/details?id=com.evlenix.hindiricerecipes");
                intent.setType("text/plain");
                 startActivity(intent);
            }
        });
    }

}
