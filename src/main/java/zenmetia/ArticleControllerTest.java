package zenmetia;

import java.util.ArrayList;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ArticleControllerTest {
	
	/**
	 * The article built here is discarded, so this only checks that construction does not throw.
	 */
	@BeforeEach
	void setUp() throws Exception {
	ArrayList<ArticleImage> images = new ArrayList<ArticleImage>();
	images.add(new ArticleImage("https://www.planetware.com/photos-large/F/french-beaches-biarritz-grande-plage.jpg", "hi", "hello"));
	images.add(new ArticleImage("https://media.timeout.com/images/105481350/750/422/image.jpg", "bye", "tree"));
	ArrayList<String[]> relatedLinks = new ArrayList<String[]>();
	relatedLinks.add(new String[] {"BBC", "https://www.bbc.co.uk"});
	relatedLinks.add(new String[] {"Wikipedia", "https://www.wikipedia.org"});
	
	
	new Article("title", "summary", "30/10/25", "img/icon.jpg", "mainContent", images, relatedLinks, 1);
	}
	
	@Test
	void testLink() {}

}
