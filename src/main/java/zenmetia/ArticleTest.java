package zenmetia;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class ArticleTest {

	@Test
	void testConvertToHTML() {
		
		// No assertions; the test only checks that every theme index from 0 to 4 renders without
		// throwing.
		ArrayList<ArticleImage> images = new ArrayList<ArticleImage>();
		images.add(new ArticleImage("https://www.planetware.com/photos-large/F/french-beaches-biarritz-grande-plage.jpg", "hi", "hello"));
		images.add(new ArticleImage("https://media.timeout.com/images/105481350/750/422/image.jpg", "bye", "tree"));
		ArrayList<String[]> relatedLinks = new ArrayList<String[]>();
		// URLs without a scheme, unlike those the controller stores, so rendering of bare hosts is
		// exercised.
		relatedLinks.add(new String[] {"BBC", "www.bbc.co.uk"});
		relatedLinks.add(new String[] {"Wikipedia", "www.wikipedia.org"});
		
		Article testArticle = new Article("title", "summary", "30/10/25", "img/icon.jpg", "mainContent", images, relatedLinks, 1);
		String articleHTML = testArticle.convertToHTML();
		testArticle.setTheme(0);
		articleHTML = testArticle.convertToHTML();
		testArticle.setTheme(2);
		articleHTML = testArticle.convertToHTML();
		testArticle.setTheme(3);
		articleHTML = testArticle.convertToHTML();
		testArticle.setTheme(4);
		articleHTML = testArticle.convertToHTML();
	}
	
	@Test
	void testUpdateUI() {
		ArrayList<ArticleImage> images = new ArrayList<ArticleImage>();
		images.add(new ArticleImage("img/imgA.jpg", "bark", "low"));
		images.add(new ArticleImage("img/imgB.jpg", "sky", "orange"));
		ArrayList<String[]> relatedLinks = new ArrayList<String[]>();
		relatedLinks.add(new String[] {"nameA", "urlA"});
		relatedLinks.add(new String[] {"nameB", "urlB"});
		
		// Theme 2 here must stay within the five entries of ArticleView.themes or setSelectedIndex
		// in updateUI has no valid row.
		Article testArticle = new Article("no report", "this is a new text", "23/06/17", "img/icon5.jpg", "this is the new content", images, relatedLinks, 2);
		// The constructor opens a real window, so this test needs a display and fails on a
		// headless machine.
		ArticleView articleView = new ArticleView();
		articleView.updateUI(testArticle);
	}

}
