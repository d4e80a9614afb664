package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

public class CopyrightDialog {

    private Context context;

    public CopyrightDialog(Context c){
        this.context=c;
    }

    public void show(){
        SharedPreferences settings = context.getSharedPreferences("PREFERENCE", context.MODE_PRIVATE);
        // The default of 1 applies before the first showing.
        int fvalue = settings.getInt("fvalue1", 1);
        if (fvalue < 3) {

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Copyright Term");
            builder.setMessage("JOYA NEWS app search over internet for recently published bangla article or news and shows to its users as Google does in their search result."+"\n\n"+
                    "It does not manipulate any data and always shows appropriate reference for any article or news."+"\n\n"+
                    "This app also use url of some news sites to help users to browse the website more conveniently just like a browser do. But it doesn't use any trademark or logo.")
                    .setCancelable(true)
                    .setPositiveButton("Thank you",
                            new CopyrightClickListener(this));
            AlertDialog alert = builder.create();
            alert.show();

            // The counter is saved right after show() is called, not when the user answers, so
            // dismissing the dialog still uses up one showing.
            SharedPreferences.Editor editor = context.getSharedPreferences("PREFERENCE", context.MODE_PRIVATE).edit();
            fvalue++;
            editor.putInt("fvalue1", fvalue);
            editor.commit();

        }
    }

}
