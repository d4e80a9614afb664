/*
 * A mutable holder for one news item, with the same eight values that NewsFetcher passes to
 * saveNews, all kept as text. Every field has a setter, but only five have getters: title,
 * originalUrl and imageUrl cannot be read back. Each field stays null until its setter is called.
 */
package app.store;

public class NewsRecord {
    private String newsId;
    private String title;
    private String paper;
    private String originalUrl;
    private String imageUrl;
    private String category;
    private String detail;
    private String updatedTime;

    public void setNewsId(String newsId){
        this.newsId=newsId;
    }

    public void setCategory(String category){
        this.category=category;
    }

    public void setDetail(String detail){
        this.detail=detail;
    }

    public void setImageUrl(String imageUrl){
        this.imageUrl=imageUrl;
    }

    public void setOriginalUrl(String originalUrl){
        this.originalUrl=originalUrl;
    }

    public void setUpdatedTime(String updatedTime){
        this.updatedTime=updatedTime;
    }

    public void setTitle(String title){
        this.title=title;
    }

    public void setPaper(String paper){
        this.paper=paper;
    }

    public String getNewsId(){
        return newsId;
    }

    public String getUpdatedTime(){
        return updatedTime;
    }

    public String getDetail(){
        return detail;
    }

    public String getPaper(){
        return paper;
    }

    public String getCategory(){
        return category;
    }

}
