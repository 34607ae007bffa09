/*
 * Drives ArticleController directly with synthetic Swing events against a real ArticleView and an
 * Article it observes, then checks both the model's getters and the view's text boxes. setUp
 * registers no listeners, so click and type call the handlers themselves; only
 * testMainStartsWindow uses Main's wiring, and testTheme adds the list listener by hand. Actions
 * that open a confirm dialog need answerNextDialog started first, because that dialog is modal and
 * click does not return until one of its buttons is pressed.
 */
package zenmetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ArticleControllerTest {
	
	private ArticleView articleView;
	private Article article;
	private ArticleController articleController;
	
	/**
	 * Joins a new window, an empty article observed by it and a controller, as Main does.
	 */
	@BeforeEach
	void setUp() throws Exception {
		articleView = new ArticleView();
		article = new Article();
		article.addObserver(articleView);
		articleController = new ArticleController(articleView, article);
	}
	
	/** Sends the controller the event that a click on the button sends. */
	private void click(JButton button) {
		// The controller tells events apart only by source identity, so the command string is
		// informational; the handler runs on the calling thread.
		articleController.actionPerformed(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getText()));
	}
	
	/** Sends the controller the event that releasing a key in the text box sends. */
	private void type(JTextComponent textbox, String text) {
		// The text is set first because keyReleased reads the box's current text; the controller
		// ignores the key code and character and checks only the source.
		textbox.setText(text);
		articleController.keyReleased(new KeyEvent(textbox, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
	}
	
	/**
	 * Depth-first collection of every descendant of the given type, parents before children; since
	 * Swing components are themselves containers, it also searches inside scroll panes, which is
	 * how the text area in the main content scroll pane is found.
	 */
	private static <T> List<T> components(Container container, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component child : container.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				found.addAll(components((Container) child, type));
			}
		}
		return found;
	}
	
	/**
	 * From a second thread, waits for the next modal dialog and presses its OK or Cancel button,
	 * as a user would; the dialog blocks the thread that shows it until then.
	 */
	private static void answerNextDialog(boolean ok) {
		// Reading the label from UIManager matches the text the current look and feel puts on the
		// OK or Cancel button.
		String label = UIManager.getString(ok ? "OptionPane.okButtonText" : "OptionPane.cancelButtonText");
		Thread user = new Thread(() -> {
			while (true) {
				for (Window window : Window.getWindows()) {
					// A showing window posts its shown event under the tree lock, and JOptionPane
					// resets its answer on that event: seen under the lock, the click comes after.
					boolean showing;
					synchronized (window.getTreeLock()) {
						showing = window.isShowing();
					}
					if (window instanceof JDialog && showing) {
						for (JButton button : components(window, JButton.class)) {
							if (label.equals(button.getText())) {
								// The click is posted to the event dispatch thread rather than
								// made from this thread, and returning ends the polling.
								SwingUtilities.invokeLater(button::doClick);
								return;
							}
						}
					}
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		// Daemon, so a dialog that never appears cannot keep the JVM alive after the tests.
		user.setDaemon(true);
		user.start();
	}
	
	@Test
	void testMainStartsWindow() {
		List<Frame> before = Arrays.asList(Frame.getFrames());
		Main.main(new String[0]);
		Frame window = Arrays.stream(Frame.getFrames()).filter(frame -> !before.contains(frame)).findFirst().get();
		assertEquals("HTML Article Generator", window.getTitle());
		assertTrue(window.isShowing());
		
		// Clicking the real button checks that Main registered the controller on it; the only
		// JTextArea in the window is the main content box.
		components(window, JButton.class).stream().filter(button -> button.getText().equals("Heading")).findFirst().get().doClick();
		assertTrue(components(window, JTextArea.class).get(0).getText().contains("<::heading::>Insert Heading Here<::/heading::>"));
	}
	
	@Test
	void testTyping() {
		JTextComponent[] textboxes = {articleView.titleTextbox, articleView.summaryTextbox, articleView.dateTextbox,
				articleView.favIconURLTextbox, articleView.mainContentTextbox};
		List<Supplier<String>> fields = Arrays.asList(article::getTitle, article::getSummaryText, article::getDate,
				article::getFavIconURL, article::getMainContent);
		for (int i = 0; i < textboxes.length; i++) {
			type(textboxes[i], "typed " + i);
			// Index i pairs each box with the getter at the same position, so both lists must keep
			// the same order.
			assertEquals("typed " + i, fields.get(i).get());
		}
	}
	
	@Test
	void testHeading() {
		click(articleView.makeHeading);
		// The new article's main content starts empty, so the marker with its leading newline is
		// the whole text; the next check shows the observer copied it into the view.
		assertEquals("\n<::heading::>Insert Heading Here<::/heading::>", article.getMainContent());
		assertEquals(article.getMainContent(), articleView.mainContentTextbox.getText());
	}
	
	@Test
	void testAddImage() {
		articleView.imageURLTextbox.setText("img/tree.jpg");
		articleView.imageCaptionTextbox.setText("A tree");
		articleView.imageAltTextTextbox.setText("tree");
		answerNextDialog(true);
		click(articleView.addImage);
		
		assertEquals(1, article.getImages().size());
		ArticleImage image = article.getImages().get(0);
		assertEquals("img/tree.jpg A tree tree", image.getImageURL() + " " + image.getCaptionText() + " " + image.getAltText());
		String content = "\n<::image::>img/tree.jpg<::/image::><::altText::>tree<::/altText::>\n<::imageCaption::>A tree<::/imageCaption::>";
		assertEquals(content, article.getMainContent());
		assertEquals("\"img/tree.jpg\", ", articleView.imagesTextbox.getText());
		
		answerNextDialog(false);
		click(articleView.addImage);
		// Cancelling the second dialog must leave the image list and the main content as they
		// were.
		assertEquals(1, article.getImages().size());
		assertEquals(content, article.getMainContent());
	}
	
	@Test
	void testLink() {
		String[][] entered = {{"BBC", "www.bbc.co.uk"}, {"Example", "http://example.org"}};
		for (String[] link : entered) {
			articleView.linkNameTextbox.setText(link[0]);
			articleView.linkURLTextbox.setText(link[1]);
			answerNextDialog(true);
			click(articleView.addLink);
		}
		answerNextDialog(false);
		click(articleView.addLink);
		
		assertEquals(2, article.getRelatedLinks().size());
		assertEquals("BBC https://www.bbc.co.uk", String.join(" ", article.getRelatedLinks().get(0)));
		assertEquals("Example http://example.org", String.join(" ", article.getRelatedLinks().get(1)));
		assertEquals("\"https://www.bbc.co.uk\", \"http://example.org\", ", articleView.relatedLinksTextbox.getText());
	}
	
	@Test
	void testTheme() {
		articleView.themeList.addListSelectionListener(articleController);
		// Selecting index 4 fires valueChanged, which passes the index to setTheme.
		articleView.themeList.setSelectedIndex(4);
		assertEquals(4, article.getTheme());
		assertTrue(article.convertToHTML().contains("font-family: verdana, sans-serif"));
	}
	
	@Test
	void testSaveAndRestore() {
		type(articleView.titleTextbox, "Saved title");
		article.addImage(new ArticleImage("img/saved.jpg", "caption", "alt"));
		article.addRelatedLink(new String[] {"Saved", "https://saved.org"});
		article.setTheme(2);
		click(articleView.save);
		
		type(articleView.titleTextbox, "Edited title");
		type(articleView.mainContentTextbox, "Edited content");
		article.addImage(new ArticleImage("img/edited.jpg", "caption", "alt"));
		article.addRelatedLink(new String[] {"Edited", "https://edited.org"});
		article.setTheme(3);
		click(articleView.restore);
		
		assertEquals("Saved title", article.getTitle());
		// Main content was never set before saving, so restore brings back empty text and drops
		// every edit made after the save, in the model and in the view.
		assertEquals("", article.getMainContent());
		assertEquals(2, article.getTheme());
		assertEquals("Saved title", articleView.titleTextbox.getText());
		assertEquals("", articleView.mainContentTextbox.getText());
		assertEquals(2, articleView.themeList.getSelectedIndex());
		assertEquals("\"img/saved.jpg\", ", articleView.imagesTextbox.getText());
		assertEquals("\"https://saved.org\", ", articleView.relatedLinksTextbox.getText());
	}

}
