/*
 * Shows one recipe category, chosen by the "position" extra, as a two-column grid of tiles, each
 * with a title from the database and an image from a typed-array resource. In onCreate that one
 * index picks the header image, the header title, the tile image array and the database category,
 * so all four lookups must stay aligned. Tapping a tile opens RecipeDetail with the category index
 * and the tile index. An activity-wide click counter decides when an interstitial ad follows. The
 * typed array is opened in onCreate and shared with the adapter.
 */
package com.evlenix.hindiricerecipes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.List;

public class RecipeList extends Activity {
    RecyclerView vertical_recycler_view;
    private List<String> recipelist;
    /**
     * Header titles by zero-based category index; entry order must match imageId and mImageIds.
     */
    String[] recipe_name = {"स्वादिष्ट पुलाव के प्रकार", "शरीर के लिए पौष्टिक", "खिचड़ी रेसिपी", "साउथ इंडियन", "बिर्यानी(व्हेज)", "बिर्यानी(नॉन-व्हेज)",
            "पंजाबी रेसिपी", "चायनीज रेसिपी", "महाराष्ट्रीयन रेसिपी", "अन्य आकर्षक प्रकार", "महत्वपूर्ण किचन टीप्स"};


    int[] imageId = {R.drawable.ic1, R.drawable.ic2, R.drawable.ic3, R.drawable.ic4, R.drawable.ic5, R.drawable.ic6, R.drawable.ic7,
            R.drawable.ic8, R.drawable.ic9, R.drawable.ic10, R.drawable.ic11};
    StartAppAd startAppAd;
    ImageView imageView;
    int recipePosition;
    TypedArray recipeimage;
    TextView titleView;
    DatabaseHelper databaseHelper;
    /**
     * Typed-array resource per category holding that category's tile images, in the same order as
     * recipe_name.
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
            R.array.eleven,
    };
    int imageArrayId;
    /**
     * adCount counts tile clicks across every holder of this activity instance and starts at 0 for
     * each new activity.
     */
    int i,adCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.recipe_list);
        vertical_recycler_view = findViewById(R.id.recycler_view);
        Bundle extras = getIntent().getExtras();
        // Zero-based category index from the caller; it indexes all three eleven-entry arrays
        // above.
        recipePosition = extras.getInt("position");
        startAppAd = new StartAppAd(RecipeList.this);
        Banner startAppBanner = findViewById(R.id.startAppBanner);
        startAppBanner.loadAd();
        imageView = findViewById(R.id.imageView);
        imageView.setImageResource(imageId[recipePosition]);
        titleView = findViewById(R.id.textView);
        titleView.setText(recipe_name[recipePosition]);
        imageArrayId = mImageIds[recipePosition];
        // Resolves the category's array resource into drawables; for example, position 2 selects
        // R.array.third.
        recipeimage = getResources().obtainTypedArray(imageArrayId);
        databaseHelper = new DatabaseHelper(this);
        // Database categories are one-based, so position 2 asks getTitle for category 3.
        recipelist = databaseHelper.getTitle(recipePosition + 1);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        /*Set layout manager*/
        vertical_recycler_view.setLayoutManager(gridLayoutManager);
        /*Add adapter to recycler view*/
        vertical_recycler_view.setAdapter(new VerticalAdapter(this, recipelist, recipeimage));
    }

    /** The adapter reads recipeimage while the list scrolls, so it is released only here. */
    @Override
    protected void onDestroy() {
        recipeimage.recycle();
        super.onDestroy();
    }

    /**
     * Binds the category's titles and tile images to grid cells, keeping references to the
     * activity's list and typed array, not copies.
     */
    public class VerticalAdapter extends RecyclerView.Adapter<VerticalAdapter.MyViewHolder> {

        List<String> titles;
        TypedArray images;

        Context context;

        public VerticalAdapter(Context context, List<String> titles, TypedArray images) {
            this.titles = titles;
            this.images = images;
            this.context = context;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates the tile with attachToRoot false, because RecyclerView attaches the view
            // itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerviewgrid, parent, false);
            return new MyViewHolder(view);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

            TextView txtview;
            ImageView imageView;

            public MyViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imageView);
                txtview = itemView.findViewById(R.id.textView);
                itemView.setOnClickListener(this);

            }

            @Override
            public void onClick(View view) {
                // Index of the tapped tile within this category, passed as "lstpos" alongside the
                // category index.
                int position = getAdapterPosition();
                Intent i = new Intent();
                adCount++;
                // every fifth click also shows an interstitial ad
                if (adCount==5){
                    if (startAppAd!=null){
                        i.setClass(RecipeList.this,RecipeDetail.class);
                        i.putExtra("lstpos",position);
                        i.putExtra("position",recipePosition);
                        startActivity(i);
                        startAppAd.showAd();
                        adCount=0;
                    }else {
                        i.setClass(RecipeList.this,RecipeDetail.class);
                        i.putExtra("lstpos",position);
                        i.putExtra("position",recipePosition);
                        startActivity(i);
                    }
                }else {
                    i.setClass(RecipeList.this,RecipeDetail.class);
                    i.putExtra("lstpos",position);
                    i.putExtra("position",recipePosition);
                    startActivity(i);
                }
            }
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Image and title share one index, so the typed array must list drawables in the order
            // getTitle returns titles.
            holder.imageView.setImageDrawable(images.getDrawable(position));
            holder.txtview.setText(titles.get(position));


        }

        @Override
        public int getItemCount() {
            // The count comes from the database titles alone, not from the typed array.
            return titles.size();
        }
    }
}
