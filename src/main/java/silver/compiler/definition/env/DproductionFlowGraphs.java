/*
 * Passes a production to decorateAutoCopy along with the qualified productionFlowGraphs attribute
 * name.
 */
package silver.compiler.definition.env;

/**
 * Copies the inherited attribute productionFlowGraphs to each child of a production that gives it no equation.
 */
public class DproductionFlowGraphs extends common.Decorator {
	/**
	 * The class holds no state, so one shared instance serves all productions.
	 */
	public static final DproductionFlowGraphs singleton = new DproductionFlowGraphs();
	public void decorate(final common.RTTIManager.Prodleton<?> production) {
		decorateAutoCopy(production, "silver:compiler:definition:env:productionFlowGraphs");
	}
}
