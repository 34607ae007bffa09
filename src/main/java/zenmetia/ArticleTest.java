/*
 * Checks Article's HTML export and ArticleView.updateUI on articles built with the full
 * constructor, whose arguments run title, summary, date, favicon URL, main content, images,
 * related links and theme.
 */
package zenmetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class ArticleTest {

	@Test
	void testConvertToHTML() {
		
		ArrayList<ArticleImage> images = new ArrayList<ArticleImage>();
		images.add(new ArticleImage("https://www.planetware.com/photos-large/F/french-beaches-biarritz-grande-plage.jpg", "hi", "hello"));
		images.add(new ArticleImage("https://media.timeout.com/images/105481350/750/422/image.jpg", "bye", "tree"));
		ArrayList<String[]> relatedLinks = new ArrayList<String[]>();
		relatedLinks.add(new String[] {"BBC", "www.bbc.co.uk"});
		relatedLinks.add(new String[] {"Wikipedia", "www.wikipedia.org"});
		
		String mainContent = "mainContent\n<::heading::>Beaches<::/heading::>\n<::image::>img/beach.jpg<::/image::>"
				+ "<::altText::>sand<::/altText::>\n<::imageCaption::>Biarritz<::/imageCaption::>";
		Article testArticle = new Article("title", "summary", "30/10/25", "img/icon.jpg", mainContent, images, relatedLinks, 1);
		String articleHTML = testArticle.convertToHTML();
		for (String part : new String[] {"href=\"img/icon.jpg\"", "<title>title</title>", "<h1 id=\"title\">title</h1>",
				"<p id=\"summaryText\">summary</p>", "<p id=\"articleDate\">30/10/25</p>", "</p><h3>Beaches</h3><p>",
				"<img src=\"img/beach.jpg\"  alt=\"sand\" />", "<div class=\"imageCaption\">Biarritz</div>",
				"<p>Related Links: </p>", "<a href=\"www.bbc.co.uk\">BBC</a><a href=\"www.wikipedia.org\">Wikipedia</a>"}) {
			assertTrue(articleHTML.contains(part), part);
		}
		
		// A colour that only the styles of that theme use, in ArticleView.themes order.
		String[] themeColours = {"#03bb20", "#04d2b4", "#d5d5d5", "#dddddd", "#d3d3e2"};
		for (int theme = 0; theme < themeColours.length; theme++) {
			testArticle.setTheme(theme);
			assertTrue(testArticle.convertToHTML().contains(themeColours[theme]), themeColours[theme]);
		}
		// An index outside the theme list is expected to fall back to the first theme's styles.
		testArticle.setTheme(-1);
		assertTrue(testArticle.convertToHTML().contains(themeColours[0]));
	}
	
	@Test
	void testUpdateUI() {
		ArrayList<ArticleImage> images = new ArrayList<ArticleImage>();
		images.add(new ArticleImage("img/imgA.jpg", "bark", "low"));
		images.add(new ArticleImage("img/imgB.jpg", "sky", "orange"));
		ArrayList<String[]> relatedLinks = new ArrayList<String[]>();
		relatedLinks.add(new String[] {"nameA", "urlA"});
		relatedLinks.add(new String[] {"nameB", "urlB"});
		
		Article testArticle = new Article("no report", "this is a new text", "23/06/17", "img/icon5.jpg", "this is the new content", images, relatedLinks, 2);
		ArticleView articleView = new ArticleView();
		// updateUI is called directly here, with no observer registered.
		articleView.updateUI(testArticle);
		
		// The five text boxes must show the constructor's strings unchanged.
		assertEquals("no report|this is a new text|23/06/17|img/icon5.jpg|this is the new content", String.join("|",
				articleView.titleTextbox.getText(), articleView.summaryTextbox.getText(), articleView.dateTextbox.getText(),
				articleView.favIconURLTextbox.getText(), articleView.mainContentTextbox.getText()));
		assertEquals(2, articleView.themeList.getSelectedIndex());
		// Only link URLs appear, each quoted and followed by a comma and a space, the last one
		// included.
		assertEquals("\"urlA\", \"urlB\", ", articleView.relatedLinksTextbox.getText());
		assertEquals("\"img/imgA.jpg\", \"img/imgB.jpg\", ", articleView.imagesTextbox.getText());
	}

}
