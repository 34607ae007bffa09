package zenmetia;

/** A static caretaker class to hold Article state.
 *
 */
public class ArticleCaretaker 
{
	
	/**
	 * Only one saved state is kept across all articles, so each save overwrites the previous one.
	 */
	private static Object memento;
	
	/** Saves the current state of the article in the memento variable
	 * @param article
	 */
	public static void save(Article article)
	{
		memento = article.save();
	}
	
	/** Reverts the article to the state saved in the memento field
	 * @param article
	 */
	public static void revert(Article article)
	{
		// Reverting before any save does nothing.
		if (memento!=null)
		{
			article.revert(memento);
		}
	}
}
