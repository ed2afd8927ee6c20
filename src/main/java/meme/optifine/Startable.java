/*
 * Lets implementers report, through one boolean query, whether they have started.
 */
package meme.optifine;

public abstract interface Startable
{
	public abstract boolean isStarted();
}
