package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base;

import com.jgoodies.common.bean.ObservableBean2;

import java.util.List;

import org.fispro.fis.rule.Rule;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.Conclusion;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.premisse.Premisse;

/**
 * The Interface RuleBase.
 */
public interface RuleBase extends ObservableBean2 {

	/**
	 * In RuleBaseModel this carries the old and new premisse lists after setPremisses.
	 */
	String PROPERTY_PREMISSES = "premisses";

	/**
	 * Fired only by setPremisses, before PROPERTY_RULES and PROPERTY_PREMISSES.
	 */
	String PROPERTY_PREMISSES_SETTED = "premissesSetted";

	/**
	 * The old value is null and the new value is the added conclusion.
	 */
	String PROPERTY_CONCLUSION_ADDED = "conclusionAdded";

	/**
	 * The old value is null and the new value is the removed conclusion.
	 */
	String PROPERTY_CONCLUSION_REMOVED = "conclusionRemoved";

	String PROPERTY_CONCLUSIONS = "conclusions";

	/**
	 * Fired only by setConclusions, before PROPERTY_RULES and PROPERTY_CONCLUSIONS.
	 */
	String PROPERTY_CONCLUSIONS_SETTED = "conclusionsSetted";

	/**
	 * When rules are reshaped by conclusion or premisse changes, this is fired with a null old
	 * value, so listeners cannot rely on it.
	 */
	String PROPERTY_RULES = "rules";

	/**
	 * Adds the conclusion.
	 *
	 * @param conclusion
	 *            the conclusion
	 */
	void addConclusion(Conclusion conclusion);

	/**
	 * Adds the rule.
	 *
	 * @param rule
	 *            the rule
	 */
	void addRule(Rule rule);

	/**
	 * Clear.
	 */
	void clear();

	/**
	 * Gets the conclusion.
	 *
	 * @param index
	 *            the index
	 * @return the conclusion
	 */
	Conclusion getConclusion(int index);

	/**
	 * Gets the conclusions.
	 *
	 * @return the conclusions
	 */
	List<Conclusion> getConclusions();

	/**
	 * Gets the conclusion size.
	 *
	 * @return the conclusion size
	 */
	int getConclusionSize();

	/**
	 * Gets the premisse.
	 *
	 * @param index
	 *            the index
	 * @return the premisse
	 */
	Premisse getPremisse(int index);

	/**
	 * Gets the premisses.
	 *
	 * @return the premisses
	 */
	List<Premisse> getPremisses();

	/**
	 * Gets the premisse size.
	 *
	 * @return the premisse size
	 */
	int getPremisseSize();

	/**
	 * Gets the rules.
	 *
	 * @return the rules
	 */
	List<Rule> getRules();

	/**
	 * Checks for conclusions.
	 *
	 * @return true, if successful
	 */
	boolean hasConclusions();

	/**
	 * Checks for premisses.
	 *
	 * @return true, if successful
	 */
	boolean hasPremisses();

	/**
	 * Checks for rules.
	 *
	 * @return true, if successful
	 */
	boolean hasRules();

	/**
	 * Index of conclusion.
	 *
	 * @param conclusion
	 *            the conclusion
	 * @return the int
	 */
	int indexOfConclusion(Conclusion conclusion);

	/**
	 * Index of premisse.
	 *
	 * @param premisse
	 *            the premisse
	 * @return the int
	 */
	int indexOfPremisse(Premisse premisse);

	/**
	 * Removes the conclusion.
	 *
	 * @param conclusion
	 *            the conclusion
	 */
	void removeConclusion(Conclusion conclusion);

	/**
	 * Removes the conclusion.
	 *
	 * @param index
	 *            the index
	 */
	void removeConclusion(int index);

	/**
	 * Removes the rule.
	 *
	 * @param index
	 *            the index
	 */
	void removeRule(int index);

	/**
	 * Sets the conclusions.
	 *
	 * @param conclusions
	 *            the new conclusions
	 */
	void setConclusions(List<Conclusion> conclusions);

	/**
	 * Sets the premisses.
	 *
	 * @param premisses
	 *            the new premisses
	 */
	void setPremisses(List<Premisse> premisses);

	/**
	 * Sets the rules.
	 *
	 * @param rules
	 *            the new rules
	 */
	void setRules(List<Rule> rules);

}
