/*
 * Builds the home screen: a full-screen activity with a toolbar, a navigation drawer and a
 * vertical list of recipe categories, each a title from recipe_name paired with the drawable at
 * the same index in imageId. Before the list is built, setDatabase makes sure the bundled recipe
 * database is in place, and the ad SDK's splash is shown. Tapping a row opens a recipe list screen
 * with the row index as the "position" extra, and on the third counted tap an interstitial ad
 * follows while the ad object exists. The drawer handles favourites, sharing, other apps and exit,
 * and the back key asks before leaving for the launcher.
 */
package com.evlenix.hindiricerecipes;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.startapp.sdk.ads.splash.SplashConfig;
import com.startapp.sdk.adsbase.StartAppAd;

import java.io.File;
import java.io.IOException;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    RecyclerView recycler_view;
    ImageView imageview;
    TextView textview;
    Intent shareIntent;
    /**
     * Counts row taps across the whole list; the ViewHolder click handler increments it and resets
     * it to zero once the third tap has shown an ad.
     */
    int adCount;
    /**
     * Category titles in display order. The array index is the value sent as the "position" extra,
     * so reordering entries changes which category each row opens; it must stay the same length as
     * imageId.
     */
    String[] recipe_name = {"स्वादिष्ट पुलाव के प्रकार","शरीर के लिए पौष्टिक","\u0916\u093f\u091a\u095c\u0940 \u0930\u0947\u0938\u093f\u092a\u0940","साउथ इंडियन",
            "बिर्यानी(व्हेज)","बिर्यानी(नॉन-व्हेज)","पंजाबी रेसिपी","चायनीज रेसिपी","महाराष्ट्रीयन रेसिपी","अन्य आकर्षक प्रकार","महत्वपूर्ण किचन टीप्स"};

    /**
     * Row icons, parallel to recipe_name: entry i is drawn beside title i, so both arrays hold
     * eleven entries.
     */
    int[] imageId = {R.drawable.ic1,R.drawable.ic2,R.drawable.ic3,R.drawable.ic4,R.drawable.ic5,R.drawable.ic6,R.drawable.ic7,
            R.drawable.ic8,R.drawable.ic9,R.drawable.ic10,R.drawable.ic11};
    DrawerLayout drawer;
    DatabaseManager databaseManager;
    DatabaseHelper databaseHelper;
    StartAppAd startAppAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar before the layout is set, so the content fills the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawer = findViewById(R.id.drawer_layout);
        // Runs before the list exists, so the database setup finishes before any row can be
        // tapped.
        setDatabase();
        startAppAd = new StartAppAd(this);
        // Shows the ad SDK's splash using the custom activity_splash layout instead of a built-in
        // theme.
        StartAppAd.showSplash(this,savedInstanceState,
                new SplashConfig()
                .setTheme(SplashConfig.Theme.USER_DEFINED)
                .setCustomScreen(R.layout.activity_splash));


        // Links the drawer to the toolbar's menu icon; syncState makes the icon match the drawer's
        // current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);


        recycler_view = findViewById(R.id.recycler_view);
        imageview = findViewById(R.id.imageView);
        textview = findViewById(R.id.textView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recycler_view.setLayoutManager(linearLayoutManager);
        // The adapter keeps references to the two arrays, so row count and contents come straight
        // from recipe_name and imageId.
        VerticalAdapter verticalAdapter = new VerticalAdapter(this, recipe_name, imageId);
        recycler_view.setAdapter(verticalAdapter);

    }

    /**
     * Acts when the database file does not exist yet, or holds no recipes because an earlier copy
     * failed. Once the bundled copy is installed, later launches keep the file as it is.
     */
    private void setDatabase() {
        databaseManager = new DatabaseManager(this);
        databaseHelper = new DatabaseHelper(this);
        File dbFile = getApplicationContext().getDatabasePath("hindiricerecipe.sqlite");
        // Short-circuit order matters: when the file is missing, getTitle is not called; otherwise
        // getTitle(1) reads category 1, and an empty list counts as a missing copy.
        if (!dbFile.exists() || databaseHelper.getTitle(1).isEmpty()) {
            // Opens the database through the helper first; copyDataBase runs only after this call
            // returns.
            databaseHelper.getReadableDatabase();
            try {
                if (!databaseManager.copyDataBase()) {

                    return;
                }
            } catch (
                    IOException e) {
                // A failed copy is logged, the activity still starts, and the next launch tries again.
                e.printStackTrace();
            }
        }
    }
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        int id = menuItem.getItemId();
        // Home needs no action beyond closing the drawer below, since this activity is the home
        // screen.
        if(id == R.id.home){

        } else {
            if (id == R.id.fav) {
                Intent intent = new Intent(this, Favourite_list.class);
                startActivity(intent);

            } else if (id == R.id.share) {

                // Builds a plain-text ACTION_SEND intent with a fixed line of text, handed to
                // whichever app the user picks.
                shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);

                shareIntent.putExtra(Intent.EXTRA_TEXT, "\n Hindi Rice Recipes  at - https://play.google.com/store/apps/details?id=com.evlenix.hindiricerecipes");
                shareIntent.setType("text/plain");
                startActivity(shareIntent);

            } else if (id == R.id.otherapps) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(intent);

            } else if (id == R.id.exit) {
                // finish closes only this activity; it does not stop the process.
                MainActivity.this.finish();

            }
        }

        // All branches, including home, fall through to close the drawer; returning true marks the
        // item as selected.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    /**
     * Inner, non-static class, so row clicks can reach adCount, startAppAd and startActivity of
     * the enclosing activity.
     */
    public class VerticalAdapter extends RecyclerView.Adapter<VerticalAdapter.MyViewHolder> {

        String list[];
        int image[];
        Context context;
        public VerticalAdapter(Context ctx, String names[], int imageRs[])
        {
            list = names;
            image = imageRs;
            context = ctx;

        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with attachToRoot false because RecyclerView attaches the row itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview, parent, false);
            return new MyViewHolder(itemView);

        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // The same position indexes both arrays, so image must hold at least as many entries
            // as list.
            holder.txtview.setText(list[position]);
            holder.imageView.setImageResource(image[position]);
        }

        @Override
        public int getItemCount() {
            // Row count follows the titles alone: eleven titles give eleven rows.
            return list.length;
        }


        public class MyViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{
            TextView txtview;
            ImageView imageView;
            public MyViewHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.imageView);
                txtview = view.findViewById(R.id.textView);
               // The whole row is the click target, handled by onClick below.
               view.setOnClickListener(this);

            }
            @Override
            public void onClick(View view) {
                // The adapter position equals the array index, so it names the category sent to
                // the next screen.
                int position = getAdapterPosition();
                Intent recipeIntent = new Intent();
                // Taps are counted across all rows: taps 1 and 2 open the list directly, tap 3
                // opens it, requests an ad and resets the count, so tap 4 counts as 1 again.
                adCount++;
                if(adCount==3){
                    if(startAppAd!=null){
                        // Index 10, the last category, opens RecipeList1; any other index opens
                        // RecipeList. The same choice is repeated in all three branches, so a
                        // change must be made in each.
                        if (position == 10) {
                            recipeIntent.putExtra("position", position);
                            recipeIntent.setClass(MainActivity.this, RecipeList1.class);
                            startActivity(recipeIntent);
                        } else {
                            recipeIntent.putExtra("position", position);
                            recipeIntent.setClass(MainActivity.this, RecipeList.class);
                            startActivity(recipeIntent);
                        }
                            // The ad is requested after the list screen has been started.
                            startAppAd.showAd();
                        adCount=0;
                    }else {
                        if (position == 10) {
                            recipeIntent.putExtra("position", position);
                            recipeIntent.setClass(MainActivity.this, RecipeList1.class);
                            startActivity(recipeIntent);
                        } else {
                            recipeIntent.putExtra("position", position);
                            recipeIntent.setClass(MainActivity.this, RecipeList.class);
                            startActivity(recipeIntent);
                        }
                    }

                }
                else {
                    if (position == 10) {
                        recipeIntent.putExtra("position", position);
                        recipeIntent.setClass(MainActivity.this, RecipeList1.class);
                        startActivity(recipeIntent);
                    } else {
                        recipeIntent.putExtra("position", position);
                        recipeIntent.setClass(MainActivity.this, RecipeList.class);
                        startActivity(recipeIntent);
                    }
                }
            }
        }
    }
           @Override
    public void onBackPressed() {
        // Both branches build the same confirmation dialog; this one also requests an interstitial
        // right after the dialog is shown.
        if(startAppAd!=null) {
            new AlertDialog.Builder(this)
                    .setMessage("क्या आप ऐप बंद करना चाहते हैं?") // Write message
                    .setTitle(" हिंदी राईस रेसिपीज")
                    .setIcon(R.mipmap.ic_launcher)
                    .setPositiveButton("हाँ", new DialogInterface.OnClickListener() { //Set Positive button

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Yes sends the user to the launcher with a HOME intent instead of
                            // finishing, so this activity is not closed here.
                            Intent setIntent = new Intent(Intent.ACTION_MAIN);
                            setIntent.addCategory(Intent.CATEGORY_HOME);
                            setIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(setIntent);
                        }
                    })
                    .setNegativeButton("नहीं", null)//Set Negative Button
                    .show();
            startAppAd.showAd();

        }
        else {
        new AlertDialog.Builder(this)
                .setMessage("क्या आप ऐप बंद करना चाहते हैं?") // Write message
                .setTitle(" हिंदी राईस रेसिपीज")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("हाँ", new DialogInterface.OnClickListener() { //Set Positive button

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent setIntent = new Intent(Intent.ACTION_MAIN);
                        setIntent.addCategory(Intent.CATEGORY_HOME);
                        setIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(setIntent);
                    }
                })
                .setNegativeButton("नहीं", null)//Set Negative Button
                .show();
    }
}
}
