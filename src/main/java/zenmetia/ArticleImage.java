/*
 * Holds one image's URL, caption and alt text, plus an ID taken from a counter shared by the
 * class.
 */
package zenmetia;

public class ArticleImage {
	String imageURL; 
	String captionText;
	String altText;
	static int IDCounter = 0;
	int ID;
	
	public String getImageURL() {
		return imageURL;
	}
	
	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}
	
	public String getCaptionText() {
		return captionText;
	}
	
	public void setCaptionText(String captionText) {
		this.captionText = captionText;
	}
	
	public String getAltText() {
		return altText;
	}
	
	public void setAltText(String altText) {
		this.altText = altText;
	}
	
	public int getID() {
		return ID;
	}
	
	public ArticleImage(String imageURL, String captionText, String altText) {
		this.imageURL = imageURL;
		this.captionText = captionText;
		this.altText = altText;
		// Each construction takes the current counter value and then increments it, so the first
		// image in a run gets 0 and the next gets 1.
		this.ID = IDCounter;
		IDCounter ++;
	}

	
}
