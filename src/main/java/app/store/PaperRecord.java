/*
 * A mutable holder for one newspaper entry, with nine text fields matching the values NewsFetcher
 * passes to savePaper, kept exactly as strings. Every field has a setter, but only seven have
 * getters: paperId and paperName cannot be read back. Each field stays null until its setter is
 * called.
 */
package app.store;

public class PaperRecord {
    private String paperId;
    private String paperName;
    private String category;
    private String favorite;
    private String paperUrl;
    private String logo;
    /**
     * serialNo is a String, so any comparison of serial numbers made on it is textual, not
     * numeric.
     */
    private String serialNo;
    private String urlSelector;
    private String linkType;

    public void setPaperId(String paperID){
        this.paperId=paperID;
    }

    public void setCategory(String category){
        this.category=category;
    }

    public void setFavorite(String favorite){
        this.favorite=favorite;
    }

    public void setLogo(String logo){
        this.logo=logo;
    }

    public void setLinkType(String linkType){
        this.linkType=linkType;
    }

    public void setPaperName(String paperName){
        this.paperName=paperName;
    }

    public void setPaperUrl(String paperUrl){
        this.paperUrl=paperUrl;
    }

    public void setSerialNo(String serialNo){
        this.serialNo=serialNo;
    }

    public void setUrlSelector(String urlSelector){
        this.urlSelector=urlSelector;
    }

    public String getCategory(){
        return category;
    }

    public String getFavorite(){
        return favorite;
    }

    public String getLogo(){
        return logo;
    }

    public String getLinkType(){
        return linkType;
    }

    public String getSerialNo(){
        return serialNo;
    }

    public String getUrlSelector(){
        return urlSelector;
    }

    public String getPaperUrl(){
        return paperUrl;
    }
}
