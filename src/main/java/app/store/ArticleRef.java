/*
 * Holds an article's id, title, link and image link, which are set only through the four-argument
 * constructor; only the title can be read back.
 */
package app.store;

public class ArticleRef {
    private int id;
    private String url;
    private String title;
    private String imageUrl;

    public ArticleRef(){

    }

    /**
     * The title parameter comes before url here, unlike the field order.
     */
    public ArticleRef(int id,String title,String url,String imageUrl){
        this.id=id;
        this.title= title;
        this.url = url;
        this.imageUrl =imageUrl;
    }

    public String getTitle(){
        return title;
    }
}
