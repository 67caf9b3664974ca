/*
 * Builds a map from strings to lists of strings out of a list of pairs whose second part is itself
 * a list of strings. invoke decorates a node holding the three list children. It then reads its
 * layoutTerms local and flattens each (key, [values]) pair into one (key, value) pair per value.
 * The resulting list is handed to directBuildTree, which returns the TreeMap. All the work after
 * decoration is wrapped in thunks, so the list is built only when directBuildTree demands it.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import java.util.TreeMap;

import silver.compiler.definition.env.PdirectBuildTree;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.PflatMap;
import silver.core.Ppair;

public final class PbuildLayoutEnv extends FunctionNode {
	public static final int i_allTerms = 0;
	public static final int i_layoutItems = 1;
	public static final int i_layoutContribs = 2;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_buildLayoutEnv;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per child; none is filled, since no child is decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy [3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes; //initialized later
	public static final Lazy[] localDecSites;
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	static {
		
		localAttributes = new Lazy[num_local_attrs];
		localDecSites = new Lazy[num_local_attrs];
		
	}
	
	
	/**
	 * One entry per child, in child-index order.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_allTerms;
	private Object child_layoutItems;
	private Object child_layoutContribs;
	public PbuildLayoutEnv(final Object c_allTerms, final Object c_layoutItems, final Object c_layoutContribs) {
		super();
		this.child_allTerms = c_allTerms;
		this.child_layoutItems = c_layoutItems;
		this.child_layoutContribs = c_layoutContribs;
	}
	
	public final ConsCell getChild_allTerms() {
		// Forces and caches the child in place; the same pattern repeats for the other two
		// children.
		final ConsCell result = (ConsCell) Util.demand(this.child_allTerms);
		this.child_allTerms = result;
		return result;
	}
	
	public final ConsCell getChild_layoutItems() {
		final ConsCell result = (ConsCell) Util.demand(this.child_layoutItems);
		this.child_layoutItems = result;
		return result;
	}
	
	public final ConsCell getChild_layoutContribs() {
		final ConsCell result = (ConsCell) Util.demand(this.child_layoutContribs);
		this.child_layoutContribs = result;
		return result;
	}
	
	public boolean isChildDecorable(int i) {
		return switch (i) {
			// The three list children are used as plain values, never decorated, so every index
			// answers false.
			case 0 -> false;
			case 1 -> false;
			case 2 -> false;
			
			default -> false;
		};
	}
	
	public Object getChild(int i) {
		return switch (i) {
			case 0 -> this.getChild_allTerms();
			case 1 -> this.getChild_layoutItems();
			case 2 -> this.getChild_layoutContribs();
			
			default -> null;
		};
	}
	
	public Object getChildLazy(int i) {
		return switch (i) {
			case 0 -> this.child_allTerms;
			case 1 -> this.child_layoutItems;
			case 2 -> this.child_layoutContribs;
			
			default -> null;
		};
	}
	
	public Lazy getChildDecSite(int i) {
		return switch (i) {
			// No child has a decoration site, so every index yields null.
			default -> null;
		};
	}
	
	public final int getNumberOfChildren() {
		return 3;
	}
	
	public Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}
	
	public Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}
	
	public boolean isLocalDecorable(int i) {
		return localDecorable[i];
	}
	
	public Lazy getLocal(int i) {
		return localAttributes[i];
	}
	
	public Lazy getLocalDecSite(int i) {
		return localDecSites[i];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}
	
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:ast:buildLayoutEnv";
	}
	
	public static TreeMap<Object,ConsCell> invoke(final OriginContext originCtx, final Object c_allTerms, final Object c_layoutItems, final Object c_layoutContribs) {
		try {
			// Decoration is needed so that the layoutTerms local can be read from the context
			// below.
			final DecoratedNode context = (new PbuildLayoutEnv(c_allTerms, c_layoutItems, c_layoutContribs)).decorate(originCtx);
			// directBuildTree gets the flattened pair list and returns a TreeMap whose values are
			// lists (ConsCell), so one key can hold several strings.
			return PdirectBuildTree.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// flatMap concatenates, through the List monoid, the lists that the
							// lambda yields per element. For example, [(a,[x,y]),(b,[])] gives
							// [(a,x),(a,y)], and b adds nothing.
							return Util.uncheckedCast((PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
										public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
											// Maps a partially applied pair constructor over the
											// element's inner list, so each string there becomes
											// one pair.
											return (ConsCell) (new Isilver_core_Functor_List().getMember_map()).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
														public final Object eval() {
															// The pair constructor is partially applied with the
															// element's first component, leaving the other
															// argument open for map to supply.
															return Ppair.factory.invokeNamedPartial(new int[]{1}, new int[]{0}, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
																		public final Object eval() {
																			return Util.uncheckedCast((((Afst) Util.demandIndex(args, 0)).getAnno_silver_core_fst()));
																		}
																	})});
														}
													}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
														public final Object eval() {
															// The element's second component, the list of
															// strings that map walks over.
															return Util.uncheckedCast((((Asnd) Util.demandIndex(args, 0)).getAnno_silver_core_snd()));
														}
													})}, null);
										}
										// Type of the lambda: Pair String [String] to [Pair String
										// String].
										public final TypeRep getType() {
											return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String"))));
										}
										public final String toString() {
											return "lambda at silver:compiler:definition:concrete_syntax:ast:CstAst.sv:168:8";
										}
									}, context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_CstAst_sv_159_8_layoutTerms__ON__silver_compiler_definition_concrete_syntax_ast_buildLayoutEnv))));
						}
					}));
		}
		catch (final Throwable e) {
			// Wraps any Throwable raised while invoke runs with this function's name.
			throw new TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:ast:buildLayoutEnv", e);
		}
	}
	
	public static final class Factory extends NodeFactory<TreeMap<Object,ConsCell>> {
		public final TreeMap<Object,ConsCell> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children are passed by position: allTerms, layoutItems, then layoutContribs.
			return PbuildLayoutEnv.invoke(originCtx, children[0], children[1], children[2]);
		}
		
		public final AppTypeRep getType() {
			// Type of the function: three lists (String, String, Pair String String) to a Map from
			// String to String.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String")))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new BaseTypeRep("String")));
		}
		
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:ast:buildLayoutEnv";
		}
	}
	
	/**
	 * A single shared factory instance, used when this function is passed as a value.
	 */
	public static final NodeFactory<TreeMap<Object,ConsCell>> factory = new Factory();
	
}
