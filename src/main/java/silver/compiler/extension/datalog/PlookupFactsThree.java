/*
 * Builds, for one fact name, a list of pairs of Silver values from a table of named Fact lists.
 * The table and name go to PmapsLookup to get a Fact list. That list goes to PfilterFactsOnFirst
 * along with the Datalog ID that the first DatalogRepresentable dictionary gives for elem.
 * PfactsThreeToSilverList then receives the result, the second and third dictionaries, and the two
 * candidate lists. Children are stored unevaluated and forced only on demand. The nested Factory
 * binds the three dictionaries so the function can be applied through a generic NodeFactory.
 */
package silver.compiler.extension.datalog;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * Each call to invoke builds a fresh node, so the child values cached in its fields belong to that
 * single evaluation.
 */
public final class PlookupFactsThree extends FunctionNode {
	/**
	 * Child slot indices in argument order. getChild, getChildLazy and the childAsIsLazy calls in
	 * invoke all read by these positions, so reordering them changes which argument each call
	 * sees.
	 */
	public static final int i_map = 0;
	public static final int i_factName = 1;
	public static final int i_elem = 2;
	public static final int i_silverElemsSecond = 3;
	public static final int i_silverElemsThird = 4;
	/**
	 * The count comes from Init, and it sizes occurs_local, localAttributes and
	 * localInheritedAttributes alike.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_datalog_lookupFactsThree;
	public static final String[] occurs_local = new String [PlookupFactsThree.num_local_attrs];
	/**
	 * One slot per child, five in all, indexed by the i_ constants.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final Lazy[] localAttributes = new Lazy [PlookupFactsThree.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PlookupFactsThree.num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[PlookupFactsThree.num_local_attrs];
	private Object child_map;
	private Object child_factName;
	private Object child_elem;
	private Object child_silverElemsSecond;
	private Object child_silverElemsThird;
	/**
	 * a0 turns elem into a Datalog ID. a1 and a2 go to PfactsThreeToSilverList next to the second
	 * and third lists.
	 */
	public final CDatalogRepresentable d_silver_compiler_extension_datalog_DatalogRepresentable_a0;
	public final CDatalogRepresentable d_silver_compiler_extension_datalog_DatalogRepresentable_a1;
	public final CDatalogRepresentable d_silver_compiler_extension_datalog_DatalogRepresentable_a2;
	
	/**
	 * Stores every argument as given and forces nothing, so a failing child thunk surfaces only
	 * when a getter or the body demands it.
	 */
	public PlookupFactsThree(final CDatalogRepresentable representable0, final CDatalogRepresentable representable1, final CDatalogRepresentable representable2, final Object c_map, final Object c_factName, final Object c_elem, final Object c_silverElemsSecond, final Object c_silverElemsThird) {
		super();
		this.child_map = c_map;
		this.child_factName = c_factName;
		this.child_elem = c_elem;
		this.child_silverElemsSecond = c_silverElemsSecond;
		this.child_silverElemsThird = c_silverElemsThird;
		this.d_silver_compiler_extension_datalog_DatalogRepresentable_a0 = representable0;
		this.d_silver_compiler_extension_datalog_DatalogRepresentable_a1 = representable1;
		this.d_silver_compiler_extension_datalog_DatalogRepresentable_a2 = representable2;
	}
	
	/**
	 * Forces the child with Util.demand and writes the result back over the field. After one
	 * successful demand, later calls reuse the value instead of rerunning the thunk. A
	 * non-ConsCell value fails the cast.
	 */
	public final ConsCell getChild_map() {
		ConsCell result = (ConsCell)Util.demand(this.child_map);
		this.child_map = result;
		return result;
	}
	
	public final StringCatter getChild_factName() {
		StringCatter result = (StringCatter)Util.demand(this.child_factName);
		this.child_factName = result;
		return result;
	}
	
	public final Object getChild_elem() {
		final Object result = Util.demand(this.child_elem);
		this.child_elem = result;
		return result;
	}
	
	public final ConsCell getChild_silverElemsSecond() {
		ConsCell result = (ConsCell)Util.demand(this.child_silverElemsSecond);
		this.child_silverElemsSecond = result;
		return result;
	}
	
	public final ConsCell getChild_silverElemsThird() {
		ConsCell result = (ConsCell)Util.demand(this.child_silverElemsThird);
		this.child_silverElemsThird = result;
		return result;
	}
	
	/**
	 * Forcing accessor by slot. Indices outside 0 to 4 fall through the switch and return null
	 * instead of throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case i_map:
			return this.getChild_map();
		case i_factName:
			return this.getChild_factName();
		case i_elem:
			return this.getChild_elem();
		case i_silverElemsSecond:
			return this.getChild_silverElemsSecond();
		case i_silverElemsThird:
			return this.getChild_silverElemsThird();
		}
		return null;
	}
	
	/**
	 * Returns the field as it stands: an unevaluated thunk until the matching getter has run, and
	 * the cached value afterwards.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_map:
			return this.child_map;
		case i_factName:
			return this.child_factName;
		case i_elem:
			return this.child_elem;
		case i_silverElemsSecond:
			return this.child_silverElemsSecond;
		case i_silverElemsThird:
			return this.child_silverElemsThird;
		}
		return null;
	}
	
	public final int getNumberOfChildren() {
		return 5;
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PlookupFactsThree.localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PlookupFactsThree.childInheritedAttributes[key];
	}
	
	public Lazy getLocal(final int key) {
		return PlookupFactsThree.localAttributes[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return PlookupFactsThree.occurs_local[index];
	}
	
	public String getName() {
		return "silver:compiler:extension:datalog:lookupFactsThree";
	}
	
	/**
	 * Wraps the arguments in a node and decorates it, so children are reached through
	 * context.childAsIsLazy. It then returns the list built by PfactsThreeToSilverList. The
	 * lookup, filtering and ID conversion all sit inside thunks, so they run only if
	 * PfactsThreeToSilverList demands the fact list.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final CDatalogRepresentable representable0, final CDatalogRepresentable representable1, final CDatalogRepresentable representable2, final Object c_map, final Object c_factName, final Object c_elem, final Object c_silverElemsSecond, final Object c_silverElemsThird) {
		try {
			final PlookupFactsThree ns0 = new PlookupFactsThree(representable0, representable1, representable2, c_map, c_factName, c_elem, c_silverElemsSecond, c_silverElemsThird);
			final DecoratedNode context = ns0.decorate(originCtx);
			return silver.compiler.extension.datalog.PfactsThreeToSilverList.invoke(originCtx, ((PlookupFactsThree)context.undecorate()).d_silver_compiler_extension_datalog_DatalogRepresentable_a1, ((PlookupFactsThree)context.undecorate()).d_silver_compiler_extension_datalog_DatalogRepresentable_a2, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				
				public final Object eval() {
					return silver.compiler.extension.datalog.PfilterFactsOnFirst.invoke(originCtx, new Isilver_compiler_extension_datalog_DatalogRepresentable_String(), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						
						public final Object eval() {
							// PmapsLookup takes the key first and the table second, so the slots
							// are swapped here: slot 1 (factName), then slot 0 (map).
							return silver.compiler.extension.datalog.PmapsLookup.invoke(originCtx, context.childAsIsLazy(1), context.childAsIsLazy(0));
						}
					}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						
						public final Object eval() {
							// Applies the first dictionary's toDatalogID member to elem, which is
							// passed lazily as the only argument, with no annotations.
							return ((NodeFactory)Util.uncheckedCast(((PlookupFactsThree)context.undecorate()).d_silver_compiler_extension_datalog_DatalogRepresentable_a0.getMember_toDatalogID())).invoke(originCtx, new Object[] {context.childAsIsLazy(2)}, null);
						}
					}));
				}
			}), context.childAsIsLazy(3), context.childAsIsLazy(4));
		} catch(Throwable t) {
			// Any Throwable raised inside the try is rewrapped with the function name, so a trace
			// shows which Silver function was evaluating.
			throw new TraceException("Error while evaluating function silver:compiler:extension:datalog:lookupFactsThree", t);
		}
	}
	
	/**
	 * Returns a new Factory on every call, binding the three dictionaries so the function can
	 * later be applied to its children alone.
	 */
	public static final NodeFactory<ConsCell> getFactory(final CDatalogRepresentable representable0, final CDatalogRepresentable representable1, final CDatalogRepresentable representable2) {
		return new Factory(representable0, representable1, representable2);
	}
	
	public static final class Factory extends NodeFactory<ConsCell> {
		public final CDatalogRepresentable d_silver_compiler_extension_datalog_DatalogRepresentable_a0;
		public final CDatalogRepresentable d_silver_compiler_extension_datalog_DatalogRepresentable_a1;
		public final CDatalogRepresentable d_silver_compiler_extension_datalog_DatalogRepresentable_a2;
		
		public Factory(final CDatalogRepresentable representable0, final CDatalogRepresentable representable1, final CDatalogRepresentable representable2) {
			super();
			this.d_silver_compiler_extension_datalog_DatalogRepresentable_a0 = representable0;
			this.d_silver_compiler_extension_datalog_DatalogRepresentable_a1 = representable1;
			this.d_silver_compiler_extension_datalog_DatalogRepresentable_a2 = representable2;
		}
		
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children must hold at least five entries, read in slot order. annotations are
			// ignored.
			return PlookupFactsThree.invoke(originCtx, this.d_silver_compiler_extension_datalog_DatalogRepresentable_a0, this.d_silver_compiler_extension_datalog_DatalogRepresentable_a1, this.d_silver_compiler_extension_datalog_DatalogRepresentable_a2, children[0], children[1], children[2], children[3], children[4]);
		}
		
		public final AppTypeRep getType() {
			final VarTypeRep typeVar0 = new VarTypeRep();
			final VarTypeRep typeVar1 = new VarTypeRep();
			final VarTypeRep typeVar2 = new VarTypeRep();
			// Builds the type ([Pair<String, [Fact]>], String, a, [b], [c]) -> [Pair<b, c>], with
			// fresh type variables on every call. So a table, a name, an element and two lists
			// yield pairs of the two lists' element types.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:datalog:Fact"))))), new BaseTypeRep("String")), typeVar0), new AppTypeRep(new BaseTypeRep("[]"), typeVar1)), new AppTypeRep(new BaseTypeRep("[]"), typeVar2)), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), typeVar1), typeVar2)));
		}
		
		public final String toString() {
			return "silver:compiler:extension:datalog:lookupFactsThree";
		}
	}
}
