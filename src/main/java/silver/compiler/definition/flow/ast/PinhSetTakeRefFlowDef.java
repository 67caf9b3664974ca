/*
 * Represents one FlowDef tree node with four children: two strings, a VertexType and a Location.
 * The node never forwards. Each child is stored as given, which may be an unevaluated thunk, and
 * is forced and cached the first time its typed getter runs. The Prodleton builds instances from
 * reflected ASTs, and the Factory builds them from positional argument arrays.
 * initProductionAttributeDefinitions fills the static attribute arrays that all instances share,
 * indexed by Init constants, so it must run before any instance's attributes are evaluated. It
 * sets empty bases for prodGraphContribs and flowEdges, and a one-element base for
 * inhSetRefContribs.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Ppair;


public final class PinhSetTakeRefFlowDef extends NFlowDef {


	/**
	 * These indices fix the child order used by the constructor, getChild, getChildLazy,
	 * childTypes, the childASTs in reify and the children arrays in constructDirect and the
	 * Factory, so all of them must change together.
	 */
	public static final int i_fn = 0;
	public static final int i_prodName = 1;
	public static final int i_refSite = 2;
	public static final int i_loc = 3;
	/**
	 * The entries for fn and prodName are null because those children are plain Strings; only the
	 * nonterminal children carry a type name here.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:definition:flow:ast:VertexType", "silver:core:Location", };

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_inhSetTakeRefFlowDef;


	/**
	 * These static arrays are shared by every instance of this production;
	 * initProductionAttributeDefinitions fills synthesizedAttributes, and slots left unset stay
	 * null.
	 */
	public final static String[] occurs_local = new String[num_local_attrs];
	public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There are four slots, one per child, but the static block allocates only slots 2 and 3; the
	 * String children at 0 and 1 keep null because they take no inherited attributes.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[4][];
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Holds one entry per child, all -1.
	 */
	public final static int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[2] = new Lazy[NVertexType.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NLocation.num_inh_attrs];
	}

/**
 * Each field starts as whatever the caller passed, possibly a thunk, and is overwritten with the
 * forced value by its getter.
 */
private Object child_fn;
private Object child_prodName;
private Object child_refSite;
private Object child_loc;


	public  PinhSetTakeRefFlowDef(final NOriginInfo origin, final Object c_fn, final Object c_prodName, final Object c_refSite, final Object c_loc) {
		child_fn = c_fn;
		child_prodName = c_prodName;
		child_refSite = c_refSite;
		child_loc = c_loc;
	}
	public  PinhSetTakeRefFlowDef(final Object c_fn, final Object c_prodName, final Object c_refSite, final Object c_loc) {
		this(null, c_fn, c_prodName, c_refSite, c_loc);
	}


	/**
	 * Util.demand forces the stored value, and writing it back means later calls skip
	 * re-evaluation; a value of the wrong type fails here with a ClassCastException.
	 */
	public final StringCatter getChild_fn() {
		StringCatter undecChild = (StringCatter) Util.demand(child_fn);
		child_fn = undecChild;
		return (StringCatter) undecChild;
	}

	public final StringCatter getChild_prodName() {
		StringCatter undecChild = (StringCatter) Util.demand(child_prodName);
		child_prodName = undecChild;
		return (StringCatter) undecChild;
	}

	public final NVertexType getChild_refSite() {
		NVertexType undecChild = (NVertexType) Util.demand(child_refSite);
		child_refSite = undecChild;
		return (NVertexType) undecChild;
	}

	public final NLocation getChild_loc() {
		NLocation undecChild = (NLocation) Util.demand(child_loc);
		child_loc = undecChild;
		return (NLocation) undecChild;
	}


  /**
   * Forces the requested child through its typed getter; any index outside 0 to 3 falls through to
   * null.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return this.getChild_fn();
    case 1:
      return this.getChild_prodName();
    case 2:
      return this.getChild_refSite();
    case 3:
      return this.getChild_loc();
    }
    return null;
  }

  /**
   * Returns the stored object without forcing it, so the caller may receive an unevaluated thunk
   * or a value cached by an earlier getter.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return child_fn;
    case 1:
      return child_prodName;
    case 2:
      return child_refSite;
    case 3:
      return child_loc;
    }
    return null;
  }

  public final int getNumberOfChildren() {
    return 4;
  }

	/**
	 * Returns null for any synthesized index that initProductionAttributeDefinitions did not
	 * install.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

// Array of inherited attributes arrays
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
// Array of inherited attributes arrays
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

  /**
   * Because this returns false, evalForward should never be reached; it throws if it is.
   */
  @Override
  public boolean hasForward() {
    return false;
  }


  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:flow:ast:inhSetTakeRefFlowDef erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }


  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:definition:flow:ast:inhSetTakeRefFlowDef";
  }

	/**
	 * Forces each child in the order fn, prodName, refSite, loc and unifies its runtime type with
	 * the declared one; the first mismatch is wrapped in a TraceException naming that child. When
	 * every child passes, the result is always the FlowDef base type.
	 */
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_fn())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'fn' of production 'silver:compiler:definition:flow:ast:inhSetTakeRefFlowDef'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_prodName())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'prodName' of production 'silver:compiler:definition:flow:ast:inhSetTakeRefFlowDef'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), Reflection.getType(getChild_refSite())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'refSite' of production 'silver:compiler:definition:flow:ast:inhSetTakeRefFlowDef'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:core:Location"), Reflection.getType(getChild_loc())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'loc' of production 'silver:compiler:definition:flow:ast:inhSetTakeRefFlowDef'", e);
		}
		return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
	}


	/**
	 * One shared Prodleton and one shared Factory serve every instance; getProdleton returns the
	 * same object each time.
	 */
	public static final RTTIManager.Prodleton<PinhSetTakeRefFlowDef> prodleton = new Prodleton();
	public static final NodeFactory<NFlowDef> factory = new Factory();

	public static final class Prodleton extends RTTIManager.Prodleton<PinhSetTakeRefFlowDef> {

	  @Override
	  public PinhSetTakeRefFlowDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
	  	TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
	  	if (!TypeRep.unify(resultType, givenType))
	  		throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:inhSetTakeRefFlowDef AST.");
			// For example, three childASTs produce "expected 4 child(ren), but got 3." and no
			// children are reified.
			if (childASTs.length != 4)
				throw new SilverError("Production silver:compiler:definition:flow:ast:inhSetTakeRefFlowDef expected 4 child(ren), but got " + childASTs.length + ".");
			// With an empty expected list, any non-empty annotationNames array fails the
			// Arrays.equals check.
			String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:flow:ast:inhSetTakeRefFlowDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object  c_fn = null;
			try {
				c_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:inhSetTakeRefFlowDef", "fn", 4, 0, e);
			}
			Object  c_prodName = null;
			try {
				c_prodName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:inhSetTakeRefFlowDef", "prodName", 4, 1, e);
			}
			Object  c_refSite = null;
			try {
				c_refSite = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:inhSetTakeRefFlowDef", "refSite", 4, 2, e);
			}
			Object  c_loc = null;
			try {
				c_loc = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:inhSetTakeRefFlowDef", "loc", 4, 3, e);
			}
			return new PinhSetTakeRefFlowDef(c_fn, c_prodName, c_refSite, c_loc);
		}
	
		@Override
		public PinhSetTakeRefFlowDef constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object c_fn = children[counter];
			counter++;
			Object c_prodName = children[counter];
			counter++;
			Object c_refSite = children[counter];
			counter++;
			Object c_loc = children[counter];
			counter++;
			counter = 0;
			return new PinhSetTakeRefFlowDef(c_fn, c_prodName, c_refSite, c_loc);
		}
	
		public String getName() {
			return "silver:compiler:definition:flow:ast:inhSetTakeRefFlowDef";
		}
	
		public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
			return NFlowDef.nonterminalton;
		}
	
		/**
		 * Gives the production's signature as text, listing the four children in index order and
		 * FlowDef as the result.
		 */
		public String getTypeUnparse() {
			return "top::FlowDef ::= fn::String prodName::String refSite::VertexType loc::Location ";
		}
	
		public int getChildCount() {
			return 4;
		}
	
		public int getAnnoCount() {
			return 0;
		}
	
		public String[] getOccursInh() {
			return occurs_inh;
		}
	
		public String[] getChildTypes() {
			return childTypes;
		}
	
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<PinhSetTakeRefFlowDef> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NFlowDef> {
		@Override
		public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PinhSetTakeRefFlowDef(children[0], children[1], children[2], children[3]);
		}

		@Override
		public final AppTypeRep getType() {
			// Builds a curried function type: a four-parameter function applied in turn to String,
			// String, VertexType and Location, with FlowDef as the last argument, giving the
			// result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:ast:inhSetTakeRefFlowDef";
		}
	}


/**
 * Must run before any instance is decorated, because every instance reads its equations from the
 * static synthesizedAttributes array.
 */
static void initProductionAttributeDefinitions() {
		// Define collection attributes, if there isn't an existing definition for the specific production
		if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null)
			synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return 					common.ConsCell.nil
					;
				}
			}
		);
		// Unlike the two collection attributes, flowEdges is a plain Lazy and is assigned without
		// a null check, so any earlier entry in this slot is replaced by one that yields the empty
		// list.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return
				common.ConsCell.nil;
			}
		};
		// As with prodGraphContribs, a CollectionAttribute already in this slot is kept and only
		// its base is replaced.
		if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhSetRefContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null)
			synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhSetRefContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAinhSetRefContribs(Init.silver_compiler_definition_flow_ast_inhSetRefContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhSetRefContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					// The list cell gets an origin context built from the undecorated node, and
					// each nested pair sits inside a Thunk, so no pair is built until that part of
					// the list is demanded.
					OriginContext originCtx = context.originCtx;
					// A single entry: (fn, (prodName, (refSite, loc)))
					return 					Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(
					new Thunk.Evaluable() {
						public final Object eval() {
							// Children 0 and 1 are taken as-is and lazily, so the strings fn and
							// prodName are not forced when the pair is built.
							return new Ppair(context.childAsIsLazy(0), new Thunk(
							new Thunk.Evaluable() {
								public final Object eval() {
									return new Ppair(context.childAsIsLazy(1), new Thunk(
									new Thunk.Evaluable() {
										public final Object eval() {
											// refSite and loc are first decorated lazily from the
											// context and then undecorated, so the pair holds
											// plain VertexType and Location values rather than
											// DecoratedNodes.
											return new Ppair(Thunk.transformUndecorate(context.childDecoratedLazy(2)), Thunk.transformUndecorate(context.childDecoratedLazy(3)));
										}
									}
									));
								}
							}
							));
						}
					}
					), common.ConsCell.nil);
				}
			}
		);
}




}

// End of class definitions for production silver:compiler:definition:flow:ast:inhSetTakeRefFlowDef()
