package zenmetia;

import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Controller for every editor control; Main registers this one instance as action, key and
 * list-selection listener, so each handler tests the event source to decide which control fired.
 */
public class ArticleController implements ActionListener, KeyListener, ListSelectionListener {
	
	private ArticleView articleView;
	private Article article;
	
	public ArticleController(ArticleView articleView, Article article) {
		this.articleView = articleView;
		this.article = article;
	}
	
	@Override
	public void actionPerformed(ActionEvent e1) {

		/**
		 * ACTION PERFORMED BY ABOUT BUTTON
		 */
		if(e1.getSource() == articleView.about) {
			JOptionPane.showMessageDialog(null, "This is an application for automatically creating custom web pages\n"
					+ "based on the content you enter.\n"
					+ "For help visit the discussion page of the HTML Article Generator\n"
					+ "SourceForge site. \n\n"
					+ "HTML Article Generator version 1.0 (March 2021)", "About HTML Article Generator", JOptionPane.INFORMATION_MESSAGE);
		}
		
		/**
		 * ACTION PERFORMED BY SAVE BUTTON
		 */
		if(e1.getSource() == articleView.save) {
			ArticleCaretaker.save(article);
		}
		
		/**
		 * ACTION PERFORMED BY RESTORE PREVIOUS SAVE BUTTON
		 */
		if(e1.getSource() == articleView.restore) {
			ArticleCaretaker.revert(article);
		}
		
		/**
		 * ACTION PERFORMED BY EXPORT BUTTON
		 */
		if(e1.getSource() == articleView.export) {
			
			// Run file browser and get filename and filepath
			FileDialog exportDialog = new FileDialog(articleView.mainWindow, "Export as HTML", FileDialog.SAVE);
			exportDialog.setFile("Article.html");
			exportDialog.setVisible(true);
			
			// When the dialog is cancelled both parts are null and this string reads "nullnull";
			// it is only used after the null check below.
			String fullFilePath = exportDialog.getDirectory() + exportDialog.getFile();
			String articleAsHTML = article.convertToHTML();
			
			// A cancelled dialog leaves directory or file null, so nothing is written.
			if(exportDialog.getDirectory() != null && exportDialog.getFile() != null) {
				// Write exported file to specified location; the writer is closed even when writing fails
				try (FileWriter saveHTML = new FileWriter(fullFilePath)) {
					saveHTML.write(articleAsHTML);
					saveHTML.flush();
				} catch (IOException e) {
					// Raise error message if invalid file path
					JOptionPane.showMessageDialog(exportDialog, "Error - Invalid file path.");
				}
			}
		}
		
		/**
		 * ACTION PERFORMED BY ADD HEADING BUTTON
		 */
		if(e1.getSource() == articleView.makeHeading) {
			// Markers are appended to the end of the main content, not inserted at the caret;
			// convertToHTML is what turns the markers into HTML.
			article.setMainContent(article.getMainContent() + "\n<::heading::>Insert Heading Here<::/heading::>");
		}
		
		/**
		 * ACTION PERFORMED BY ADD IMAGE BUTTON
		 */
		if(e1.getSource() == articleView.addImage) {
			
			// Show the image input dialogue
			int okOrCancel = JOptionPane.showConfirmDialog(null, articleView.imageInputDialog, "Insert New Image", JOptionPane.OK_CANCEL_OPTION);
			
			// Collect image input and add to new ArticleImage object
			if(okOrCancel == JOptionPane.OK_OPTION) {
				// The dialog text fields are not cleared afterwards, so the next add image dialog
				// opens with the previous values.
				ArticleImage newImage = new ArticleImage(articleView.imageURLTextbox.getText(), articleView.imageCaptionTextbox.getText(), articleView.imageAltTextTextbox.getText());
				article.addImage(newImage);
								
				// Insert markers and the entered values into the main content text
				article.setMainContent(article.getMainContent() + "\n<::image::>" + articleView.imageURLTextbox.getText() + "<::/image::>"
						+ "<::altText::>" + articleView.imageAltTextTextbox.getText() + "<::/altText::>"
						+ "\n<::imageCaption::>" + articleView.imageCaptionTextbox.getText() + "<::/imageCaption::>");
			}
		}
		
		/**
		 * ACTION PERFORMED BY ADD RELATED LINK BUTTON
		 */
		if(e1.getSource() == articleView.addLink) {
			
			// Prompt the user to enter a link name and URL in the dialog
			int clickedOk = JOptionPane.showConfirmDialog(null, articleView.linkInputDialog, "Add Related Link", JOptionPane.OK_CANCEL_OPTION);
			
			// Collect the input and add it to the article
			if(clickedOk == JOptionPane.OK_OPTION) {
				// Index 0 is the display name, index 1 the URL; addRelatedLink and updateUI rely
				// on this order.
				String[] linkNameAndURL = {articleView.linkNameTextbox.getText(), articleView.linkURLTextbox.getText()};
				
				// Prefix https:// when no scheme is given
				if(!linkNameAndURL[1].startsWith("https://") && !linkNameAndURL[1].startsWith("http://")) {
					linkNameAndURL[1] = "https://" + linkNameAndURL[1];
				}
				article.addRelatedLink(linkNameAndURL);
			}
		}
		
	}

	@Override
	public void keyTyped(KeyEvent e) {}

	@Override
	public void keyPressed(KeyEvent e) {}

	@Override
	public void keyReleased(KeyEvent e) {
		
		/**
		 * ACTION PERFORMED BY TITLE TEXTBOX CHANGE
		 */
		if(e.getSource() == articleView.titleTextbox) {
			// The false argument is passed on every key release so each keystroke updates the
			// model; the flag's effect is set by Article.
			article.setTitle(articleView.titleTextbox.getText(), false);
		}
		
		/**
		 * ACTION PERFORMED BY SUMMARY TEXTBOX CHANGE
		 */
		if(e.getSource() == articleView.summaryTextbox) {
			article.setSummaryText(articleView.summaryTextbox.getText(), false);
		}
				
		/*
		 * ACTION PERFORMED BY DATE TEXTBOX CHANGE
		 */
		if(e.getSource() == articleView.dateTextbox) {
			article.setDate(articleView.dateTextbox.getText(), false);
		}
		
		/**
		 * ACTION PERFORMED BY FAVICON URL TEXTBOX CHANGE
		 */
		if(e.getSource() == articleView.favIconURLTextbox) {
			article.setFavIconURL(articleView.favIconURLTextbox.getText(), false);
		}
		
		/**
		 * ACTION PERFORMED BY MAIN CONTENT TEXTBOX CHANGE
		 */
		if(e.getSource() == articleView.mainContentTextbox) {
			article.setMainContent(articleView.mainContentTextbox.getText(), false);
		}
		
	}

	/**
	 * Fires for every selection change, including intermediate adjustments while dragging, so
	 * setTheme may run several times per click.
	 */
	@Override
	public void valueChanged(ListSelectionEvent e) {
		
		/**
		 * ACTION PERFORMED BY THEME LIST CHANGE
		 */
		if(e.getSource() == articleView.themeList) {
			// Index follows ArticleView.themes order; getSelectedIndex is -1 when nothing is
			// selected.
			article.setTheme(articleView.themeList.getSelectedIndex());
		}
		
	}
	

}
