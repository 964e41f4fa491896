// Stand-in for Minecraft's Screen: a title, a size and the widgets its init adds.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class Screen {
	public final Component title;
	protected Minecraft f_96541_;
	protected int f_96543_, f_96544_;
	/**
	 * This list is public here, while Minecraft's Screen keeps its widget list private.
	 */
	public final List<Object> f_169369_ = new ArrayList<>();

	protected Screen(Component title) {
		this.title = title;
	}

	public void m_6575_(Minecraft minecraft, int width, int height) {
		f_96541_ = minecraft;
		f_96543_ = width;
		f_96544_ = height;
		f_169369_.clear();
		m_7856_();
	}

	protected void m_7856_() {}

	protected <T> T m_142416_(T widget) {
		f_169369_.add(widget);
		return widget;
	}
}
