package zenmetia;

/**
 * Entry point wiring the model, view and controller together.
 */
public class Main {
	
	public static void main(String[] args) {
		
		// Creating the view, model and controller (MVC)
		ArticleView articleView = new ArticleView();
		// Created after the view, because the view must exist before it is registered as the
		// article's observer.
		Article article = new Article();
		// The view refreshes from the article through this observer link, so controller edits
		// reach the screen.
		article.addObserver(articleView);
		ArticleController articleController = new ArticleController(articleView, article);
		
		// Adding action listeners to buttons of the view
		articleView.save.addActionListener(articleController);
		articleView.restore.addActionListener(articleController);
		articleView.export.addActionListener(articleController);
		articleView.addImage.addActionListener(articleController);
		articleView.addLink.addActionListener(articleController);
		articleView.makeHeading.addActionListener(articleController);
		articleView.about.addActionListener(articleController);
		
		// Adding key listeners to textboxes of the view
		articleView.titleTextbox.addKeyListener(articleController);
		articleView.summaryTextbox.addKeyListener(articleController);
		articleView.dateTextbox.addKeyListener(articleController);
		articleView.favIconURLTextbox.addKeyListener(articleController);
		articleView.mainContentTextbox.addKeyListener(articleController);
		
		// Adding list selection listener to list of the view
		articleView.themeList.addListSelectionListener(articleController);
	}

}
