/*
 * Defines the syntax-tree node for an if/else statement inside a production body, with seven
 * children in a fixed order: the if keyword, the left and right parentheses, a condition
 * expression, the then-statement th, the else keyword and the else-statement el. Children arrive
 * as possibly-unevaluated values, and each typed getter forces its child once and caches the
 * result. Attribute equations live in static tables shared by every instance, filled by
 * initProductionAttributeDefinitions, and must be in place before any decorated node reads them.
 * Those equations copy context down to the three decorable children, thread type-check
 * substitutions through the condition and a local Boolean check, and build the unparse string, the
 * Java translation and the error list. Prodleton rebuilds a node from reified ASTs after checking
 * arity and annotations, while Factory builds one from a plain child array.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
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

import java.util.Arrays;

import silver.compiler.analysis.typechecking.core.Pcheck;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.TElse_kwd;
import silver.compiler.definition.core.TIf_kwd;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.type.PboolType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Final node class for the if/else statement; all attribute behaviour comes from the static tables
 * below, so instances carry only their seven children and the origin and uniqueness data handed to
 * the superclass constructor.
 */
public final class PifElseStmt extends NProductionStmt {

	/**
	 * Child positions, in the same order as the constructor parameters and the getChild switch;
	 * indices 0, 1, 3 and 5 hold the terminals, and 2, 4 and 6 hold the decorable condition, th
	 * and el children.
	 */
	public static final int i__G_6 = 0;
	public static final int i__G_5 = 1;
	public static final int i_condition = 2;
	public static final int i__G_3 = 3;
	public static final int i_th = 4;
	public static final int i__G_1 = 5;
	public static final int i_el = 6;
	
	/**
	 * Names indexed by child position; getNameOfChild returns the same strings through its switch,
	 * so a renamed child must be changed in both places.
	 */
	public static final String[] childNames =
		{"_G_6", "_G_5", "condition", "_G_3", "th", "_G_1", "el"};
	
	/**
	 * Entries are null for the four terminal positions and carry the nonterminal type name only
	 * for the three decorable children, matching isChildDecorable.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:ProductionStmt", null, "silver:compiler:definition:core:ProductionStmt"};
	/**
	 * Number of local attributes on this production, taken from the package Init class; it sizes
	 * every per-local array below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_ifElseStmt;
	/**
	 * Created with null entries; getNameOfLocalAttr reads names straight from this array by local
	 * index.
	 */
	public static final String[] occurs_local =
		new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of the statement nonterminal, shared by all instances; a
	 * slot still null after initialization means this production defines no equation for that
	 * attribute.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
	/**
	 * One row per child position; only the decorable rows are allocated in the static block, so
	 * the terminal rows stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
	/**
	 * Per-local flags and equation tables, all indexed by the same local-attribute numbering as
	 * num_local_attrs.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized for the nonterminal's inherited attributes but left empty here, since this production
	 * does not forward.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	

	static {
		// Rows are allocated only for the condition, th and el positions, each sized by its own
		// nonterminal's inherited-attribute count; writing an equation for a terminal position
		// would throw NullPointerException.
		childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NProductionStmt.num_inh_attrs];
		childInheritedAttributes[6] = new Lazy[NProductionStmt.num_inh_attrs];
	}

	/**
	 * Each field holds either the child value itself or a deferred computation; the matching
	 * getter forces it through Util.demand and stores the forced value back, so later reads skip
	 * the evaluation.
	 */
	private Object childIfKw;
	private Object childLParen;
	private Object childCondition;
	private Object childRParen;
	private Object childTh;
	private Object childElseKw;
	private Object childEl;
	/**
	 * Main constructor; it stores the seven children unforced, so building a node never evaluates
	 * its subtrees.
	 */
	public PifElseStmt(final NOriginInfo origin, final boolean isUniqueInvocation , final Object cIfKw, final Object cLParen, final Object cCondition, final Object cRParen, final Object cTh, final Object cElseKw, final Object cEl) {
		super(origin, isUniqueInvocation);

		childIfKw = cIfKw;
		childLParen = cLParen;
		childCondition = cCondition;
		childRParen = cRParen;
		childTh = cTh;
		childElseKw = cElseKw;
		childEl = cEl;
	}
	/**
	 * Shorthand that marks the invocation as not unique.
	 */
	public PifElseStmt(final NOriginInfo origin , final Object cIfKw, final Object cLParen, final Object cCondition, final Object cRParen, final Object cTh, final Object cElseKw, final Object cEl) {
		this(origin, false, cIfKw, cLParen, cCondition, cRParen, cTh, cElseKw, cEl);
	}
	/**
	 * Shorthand with no origin information.
	 */
	public PifElseStmt(final boolean isUniqueInvocation , final Object cIfKw, final Object cLParen, final Object cCondition, final Object cRParen, final Object cTh, final Object cElseKw, final Object cEl) {
		this(null, isUniqueInvocation, cIfKw, cLParen, cCondition, cRParen, cTh, cElseKw, cEl);
	}
	/**
	 * Shorthand with neither origin nor uniqueness; the cast selects the origin-taking overload
	 * rather than the boolean one.
	 */
	public PifElseStmt(final Object cIfKw, final Object cLParen, final Object cCondition, final Object cRParen, final Object cTh, final Object cElseKw, final Object cEl) {
		this((NOriginInfo) null, cIfKw, cLParen, cCondition, cRParen, cTh, cElseKw, cEl);
	}
	/**
	 * Forces the if-keyword child, replaces the stored value with the result and returns it cast
	 * to its terminal type; a wrongly typed value fails here with ClassCastException.
	 */
	public final TIf_kwd getChild__G_6() {
		final TIf_kwd result = (TIf_kwd) Util.demand(childIfKw);
		childIfKw = result;
		return result;
	}
	public final TLParen_t getChild__G_5() {
		final TLParen_t result = (TLParen_t) Util.demand(childLParen);
		childLParen = result;
		return result;
	}
	/**
	 * Same force-and-cache step for the condition; later equations reach the decorated condition
	 * through the context rather than through this getter.
	 */
	public final NExpr getChild_condition() {
		final NExpr result = (NExpr) Util.demand(childCondition);
		childCondition = result;
		return result;
	}
	public final TRParen_t getChild__G_3() {
		final TRParen_t result = (TRParen_t) Util.demand(childRParen);
		childRParen = result;
		return result;
	}
	/**
	 * Forces the then-statement child; duplicate calls this so it can copy the subtree.
	 */
	public final NProductionStmt getChild_th() {
		final NProductionStmt result = (NProductionStmt) Util.demand(childTh);
		childTh = result;
		return result;
	}
	public final TElse_kwd getChild__G_1() {
		final TElse_kwd result = (TElse_kwd) Util.demand(childElseKw);
		childElseKw = result;
		return result;
	}
	/**
	 * Forces the else-statement child; it is used like getChild_th.
	 */
	public final NProductionStmt getChild_el() {
		final NProductionStmt result = (NProductionStmt) Util.demand(childEl);
		childEl = result;
		return result;
	}
	/**
	 * Returns this when there are no annotations; otherwise it builds a copy with the same origin
	 * and raw children, since this production has no annotation slots to update.
	 */
	@Override
	public final PifElseStmt updateAnnos(final Object[] annos) {
		// Asserts that annotations are never updated on a unique node; the check runs only when
		// assertions are enabled.
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		// Only an empty array is accepted here, matching a production that declares zero
		// annotations.
		assert annos.length == 0;
		return new PifElseStmt(origin, childIfKw, childLParen, childCondition, childRParen, childTh, childElseKw, childEl);
	}
	
	/**
	 * Index-to-name lookup mirroring childNames; any index outside 0 to 6 yields null rather than
	 * throwing.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0:
				return "_G_6";
			case 1:
				return "_G_5";
			case 2:
				return "condition";
			case 3:
				return "_G_3";
			case 4:
				return "th";
			case 5:
				return "_G_1";
			case 6:
				return "el";
			default:
				return null;
		}
	}

	/**
	 * Only the condition, th and el positions are decorable; terminals and out-of-range indices
	 * report false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
				return false;
			case 1:
				return false;
			case 2:
				return true;
			case 3:
				return false;
			case 4:
				return true;
			case 5:
				return false;
			case 6:
				return true;
			default:
				return false;
		}
	}
	/**
	 * Forcing accessor by index; unlike getChildLazy it evaluates the child and caches it through
	 * the typed getter.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0:
				return getChild__G_6();
			case 1:
				return getChild__G_5();
			case 2:
				return getChild_condition();
			case 3:
				return getChild__G_3();
			case 4:
				return getChild_th();
			case 5:
				return getChild__G_1();
			case 6:
				return getChild_el();
			default:
				return null;
		}
	}

	/**
	 * Returns the stored child without forcing it, which may be a pending computation or an
	 * already-cached value.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return childIfKw;
			case 1:
				return childLParen;
			case 2:
				return childCondition;
			case 3:
				return childRParen;
			case 4:
				return childTh;
			case 5:
				return childElseKw;
			case 6:
				return childEl;
			default:
				return null;
		}
	}

	/**
	 * No child has a decoration site in this production, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 7;
	}

	/**
	 * Looks up the shared equation for a synthesized attribute index; the result is null when this
	 * production defines none.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy by reusing the terminal children as stored and asking the
	 * decorated context for undecorated, lazily held versions of the three decorable children.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PifElseStmt(origin, childIfKw, childLParen, context.childUndecoratedLazy(i_condition), childRParen, context.childUndecoratedLazy(i_th), childElseKw, context.childUndecoratedLazy(i_el));
	}


	/**
	 * This production defines its own equations and never forwards, so callers should not ask for
	 * evalForward.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward, and then it fails at once with an internal
	 * error.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:copper:ifElseStmt erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * Each row of the local tables is read by local-attribute key, so keys must lie below
	 * num_local_attrs or the lookup throws ArrayIndexOutOfBoundsException.
	 */
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}


	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}


	/**
	 * Full production name; it matches the name used by Prodleton and Factory and the text of the
	 * error messages.
	 */
	@Override
	public String getName() {
		return "silver:compiler:modification:copper:ifElseStmt";
	}

	/**
	 * Copies the node with fresh origin information that records this node as the source, also
	 * recording the redex when one is given.
	 */
	@Override
	public NProductionStmt duplicate(final Node redex, final ConsCell forwardingNotes) {
		Object o;
		// With a redex the new origin records both this node and the redex plus the forwarding
		// notes; without one it records only this node.
		if(redex != null) {
			o = new PoriginAndRedexOriginInfo(this, redex, forwardingNotes, true, forwardingNotes, OriginsUtil.SET_AT_NEW_OIT);
		}
		else {
			o = new PoriginOriginInfo(this, true, forwardingNotes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The three decorable children are forced and duplicated recursively with no redex, while
		// the terminal children are shared as stored; the uniqueness flag carries over unchanged.
		return new PifElseStmt((NOriginInfo)o, isUnique, childIfKw, childLParen, getChild_condition().duplicate(null, forwardingNotes), childRParen, getChild_th().duplicate(null, forwardingNotes), childElseKw, getChild_el().duplicate(null, forwardingNotes));
	}

	/**
	 * Builds a copy that differs only in origin information, passing children unforced and keeping
	 * isUnique.
	 */
	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PifElseStmt(oi, isUnique, childIfKw, childLParen, childCondition, childRParen, childTh, childElseKw, childEl);
	}

	/**
	 * Builds a fresh type representation on every call, naming the statement nonterminal this
	 * production belongs to.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Fills the shared equation tables; it must run before any instance is decorated, because
	 * until then every slot is null and attribute lookups find no equations.
	 */
	static void initProductionAttributeDefinitions() {
		//unparse attribute definition
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		  // Unparse equation: it joins, with string append, a tab, "if (", the condition's
		  // unparse, ") ", th's unparse, a newline plus "else " and el's unparse; for example
		  // condition "x", th "a;" and el "b;" give a tab followed by "if (x) a;", a newline and
		  // "else b;".
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    // Each append takes its right operand as a thunk, so the nested tail strings and the
		    // children's unparse values are computed only when the result string is demanded.
		    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter ("\t") , new Thunk<Object>(new Thunk.Evaluable<Object>() {
		      public final Object eval() {
		        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter ("if (") , new Thunk<Object>(new Thunk.Evaluable<Object>() {
		          public final Object eval() {
		            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_condition, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr) , new Thunk<Object>(new Thunk.Evaluable<Object>() {
		              public final Object eval() {
		                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter (") ") , new Thunk<Object>(new Thunk.Evaluable<Object>() {
		                  public final Object eval() {
		                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_th, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt) , new Thunk<Object>(new Thunk.Evaluable<Object>() {
		                      public final Object eval() {
		                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter ("\nelse ") , context.childDecoratedSynthesizedLazy(i_el, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt)}, null);
		                      }
		                    })}, null);
		                  }
		                })}, null);
		              }
		            })}, null);
		          }
		        })}, null);
		      }
		    })}, null);
		  }
		
		  // Reports the span of this equation in the grammar's ProductionStmt.sv for diagnostics;
		  // the integers are passed to Ploc unchanged.
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(200), Integer.valueOf(2), Integer.valueOf(200), Integer.valueOf(101), Integer.valueOf(7101), Integer.valueOf(7200));
		  }
		};
		// Copies the parent's config down to the condition expression unchanged; th and el receive
		// the same value in the next two equations.
		childInheritedAttributes[i_condition][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
		  }
		
		  public final NLocation getSourceLocation() {
		    // These copy-down equations all report one identical source span because a single
		    // declaration in the grammar produces the whole group.
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(201), Integer.valueOf(2), Integer.valueOf(201), Integer.valueOf(70), Integer.valueOf(7203), Integer.valueOf(7271));
		  }
		};
		childInheritedAttributes[i_th][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(201), Integer.valueOf(2), Integer.valueOf(201), Integer.valueOf(70), Integer.valueOf(7203), Integer.valueOf(7271));
		  }
		};
		childInheritedAttributes[i_el][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(201), Integer.valueOf(2), Integer.valueOf(201), Integer.valueOf(70), Integer.valueOf(7203), Integer.valueOf(7271));
		  }
		};
		// Passes the grammar name down unchanged, here to the condition and below to th and el.
		childInheritedAttributes[i_condition][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(201), Integer.valueOf(2), Integer.valueOf(201), Integer.valueOf(70), Integer.valueOf(7203), Integer.valueOf(7271));
		  }
		};
		childInheritedAttributes[i_th][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(201), Integer.valueOf(2), Integer.valueOf(201), Integer.valueOf(70), Integer.valueOf(7203), Integer.valueOf(7271));
		  }
		};
		childInheritedAttributes[i_el][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(201), Integer.valueOf(2), Integer.valueOf(201), Integer.valueOf(70), Integer.valueOf(7203), Integer.valueOf(7271));
		  }
		};
		// Passes the compiled-grammars collection down unchanged to each decorable child.
		childInheritedAttributes[i_condition][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(201), Integer.valueOf(2), Integer.valueOf(201), Integer.valueOf(70), Integer.valueOf(7203), Integer.valueOf(7271));
		  }
		};
		childInheritedAttributes[i_th][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(201), Integer.valueOf(2), Integer.valueOf(201), Integer.valueOf(70), Integer.valueOf(7203), Integer.valueOf(7271));
		  }
		};
		childInheritedAttributes[i_el][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(201), Integer.valueOf(2), Integer.valueOf(201), Integer.valueOf(70), Integer.valueOf(7203), Integer.valueOf(7271));
		  }
		};
		// Passes the environment down unchanged; both branches see the same environment, so
		// declarations made in th are not visible in el through this equation.
		childInheritedAttributes[i_condition][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(201), Integer.valueOf(2), Integer.valueOf(201), Integer.valueOf(70), Integer.valueOf(7203), Integer.valueOf(7271));
		  }
		};
		childInheritedAttributes[i_th][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(201), Integer.valueOf(2), Integer.valueOf(201), Integer.valueOf(70), Integer.valueOf(7203), Integer.valueOf(7271));
		  }
		};
		childInheritedAttributes[i_el][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(201), Integer.valueOf(2), Integer.valueOf(201), Integer.valueOf(70), Integer.valueOf(7203), Integer.valueOf(7271));
		  }
		};
		// Passes the enclosing frame down unchanged to all three children; the first added error
		// piece also reads this frame to decide whether if statements are allowed.
		childInheritedAttributes[i_condition][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(201), Integer.valueOf(2), Integer.valueOf(201), Integer.valueOf(70), Integer.valueOf(7203), Integer.valueOf(7271));
		  }
		};
		childInheritedAttributes[i_th][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(201), Integer.valueOf(2), Integer.valueOf(201), Integer.valueOf(70), Integer.valueOf(7203), Integer.valueOf(7271));
		  }
		};
		childInheritedAttributes[i_el][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(201), Integer.valueOf(2), Integer.valueOf(201), Integer.valueOf(70), Integer.valueOf(7203), Integer.valueOf(7271));
		  }
		};
		//errors attribute definition
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) //errors has a collection initial definition
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
		  // Base value of the errors collection: the condition's errors followed by th's errors
		  // and then el's, combined with the list append from the list semigroup.
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    // The inner append is wrapped in a thunk, so th and el errors are evaluated only when
		    // the list is traversed past the condition's errors.
		    return ((NodeFactory<Object>) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_condition, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr) , new Thunk<Object>(new Thunk.Evaluable<Object>() {
		      public final Object eval() {
		        return ((NodeFactory<Object>) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_th, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt), context.childDecoratedSynthesizedLazy(i_el, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt)}, null);
		      }
		    })}, null);
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(201), Integer.valueOf(2), Integer.valueOf(201), Integer.valueOf(70), Integer.valueOf(7203), Integer.valueOf(7271));
		  }
		});
		
		// Creates the errors collection on first use, in case no earlier code in this method has
		// created it; addPiece below needs a collection object to attach to.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) //errors has a collection initial definition
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new Lazy() {
		  // Added error piece: it yields one error when the frame does not permit actions, and an
		  // empty list otherwise.
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    // The frame is decorated here with no inherited attributes before permitActions is
		    // read from it, so that attribute must be computable from the frame alone; the error
		    // message itself is built lazily inside the list cell.
		    return (!(Boolean)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_modification_copper_permitActions__ON__silver_compiler_definition_core_BlockContext)) ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
		      public final Object eval() {
		        // The error is attached to this whole statement node, not to the condition.
		        return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("If statement is only permitted in action blocks"));
		      }
		    }), ConsCell.nil) : ConsCell.nil;
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(203), Integer.valueOf(2), Integer.valueOf(206), Integer.valueOf(12), Integer.valueOf(7275), Integer.valueOf(7414));
		  }
		});
		
		
		//translation attribute definition
		synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		  // Java translation equation: it concatenates "if(", the condition's translation, ") {",
		  // th's translation, "} else {", el's translation and "}" with no spaces added; condition
		  // "c", th "A;" and el "B;" give "if(c) {A;} else {B;}".
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    // Each child translation is read from its decorated child and cast to StringCatter, so
		    // a child whose translation is another type fails here with ClassCastException.
		    return new StringCatter(new StringCatter("if("), new StringCatter((StringCatter)context.childDecorated(i_condition).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), new StringCatter(new StringCatter(") {"), new StringCatter((StringCatter)context.childDecorated(i_th).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt), new StringCatter(new StringCatter("} else {"), new StringCatter((StringCatter)context.childDecorated(i_el).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt), new StringCatter("}")))))));
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(208), Integer.valueOf(2), Integer.valueOf(208), Integer.valueOf(97), Integer.valueOf(7418), Integer.valueOf(7513));
		  }
		};
		// Passes an empty rule list to the condition, so origins built inside it record no extra
		// rules from this production.
		childInheritedAttributes[i_condition][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return ConsCell.nil;
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(210), Integer.valueOf(2), Integer.valueOf(210), Integer.valueOf(29), Integer.valueOf(7517), Integer.valueOf(7544));
		  }
		};
		// Marks the condition as not being a root.
		childInheritedAttributes[i_condition][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return Boolean.valueOf(false);
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(211), Integer.valueOf(2), Integer.valueOf(211), Integer.valueOf(27), Integer.valueOf(7547), Integer.valueOf(7572));
		  }
		};
		// th and el also receive empty origin rules, matching the condition.
		childInheritedAttributes[i_th][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return ConsCell.nil;
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(212), Integer.valueOf(2), Integer.valueOf(212), Integer.valueOf(22), Integer.valueOf(7575), Integer.valueOf(7595));
		  }
		};
		childInheritedAttributes[i_el][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return ConsCell.nil;
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(213), Integer.valueOf(2), Integer.valueOf(213), Integer.valueOf(22), Integer.valueOf(7598), Integer.valueOf(7618));
		  }
		};
		
		
		
		
		// Local attribute definitions
		localInheritedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_ProductionStmt_sv_215_18_errCheck1__ON__silver_compiler_modification_copper_ifElseStmt][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
		  // Gives the local Boolean check the parent's final substitution, so its type rendering
		  // in the error message uses the fully solved types.
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(215), Integer.valueOf(42), Integer.valueOf(215), Integer.valueOf(80), Integer.valueOf(7662), Integer.valueOf(7700));
		  }
		};
		// Substitution threading, first pass: the parent's down substitution goes into the
		// condition, the condition's result goes into the local check, and the check's result
		// becomes this node's up substitution.
		childInheritedAttributes[i_condition][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(217), Integer.valueOf(2), Integer.valueOf(217), Integer.valueOf(62), Integer.valueOf(7704), Integer.valueOf(7764));
		  }
		};
		// The local check starts from the condition's up substitution, so the unification of the
		// condition type with Boolean sees everything the condition inferred.
		localInheritedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_ProductionStmt_sv_215_18_errCheck1__ON__silver_compiler_modification_copper_ifElseStmt][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return context.childDecorated(i_condition).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(217), Integer.valueOf(2), Integer.valueOf(217), Integer.valueOf(62), Integer.valueOf(7704), Integer.valueOf(7764));
		  }
		};
		// This node's up substitution is whatever the local check produces, so the Boolean
		// constraint on the condition reaches the parent.
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return context.localDecorated(Init.silver_compiler_modification_copper_ProductionStmt_sv_215_18_errCheck1__ON__silver_compiler_modification_copper_ifElseStmt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(217), Integer.valueOf(2), Integer.valueOf(217), Integer.valueOf(62), Integer.valueOf(7704), Integer.valueOf(7764));
		  }
		};
		// Second pass: the condition takes the parent's second down substitution, and its second
		// result becomes this node's second up substitution directly, without passing through the
		// local check.
		childInheritedAttributes[i_condition][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_ProductionStmt);
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(218), Integer.valueOf(2), Integer.valueOf(218), Integer.valueOf(53), Integer.valueOf(7767), Integer.valueOf(7818));
		  }
		};
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return context.childDecorated(i_condition).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr);
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(218), Integer.valueOf(2), Integer.valueOf(218), Integer.valueOf(53), Integer.valueOf(7767), Integer.valueOf(7818));
		  }
		};
		// The condition's final substitution is the parent's, unchanged.
		childInheritedAttributes[i_condition][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(220), Integer.valueOf(2), Integer.valueOf(220), Integer.valueOf(40), Integer.valueOf(7822), Integer.valueOf(7860));
		  }
		};
		// th starts its first pass from the parent's down substitution, not from the condition's
		// result, so its first pass is independent of the condition.
		childInheritedAttributes[i_th][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(222), Integer.valueOf(2), Integer.valueOf(222), Integer.valueOf(31), Integer.valueOf(7866), Integer.valueOf(7895));
		  }
		};
		// th's second-pass input is its own first-pass output, and its final substitution is its
		// own second-pass output; neither feeds this node's up substitutions.
		childInheritedAttributes[i_th][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return context.childDecorated(i_th).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_ProductionStmt);
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(223), Integer.valueOf(2), Integer.valueOf(223), Integer.valueOf(29), Integer.valueOf(7898), Integer.valueOf(7925));
		  }
		};
		childInheritedAttributes[i_th][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return context.childDecorated(i_th).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_ProductionStmt);
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(224), Integer.valueOf(2), Integer.valueOf(224), Integer.valueOf(30), Integer.valueOf(7928), Integer.valueOf(7956));
		  }
		};
		// el follows the same self-contained threading as th: parent down substitution in, its own
		// first output as its second input, and its own second output as its final substitution.
		childInheritedAttributes[i_el][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(226), Integer.valueOf(2), Integer.valueOf(226), Integer.valueOf(31), Integer.valueOf(7962), Integer.valueOf(7991));
		  }
		};
		childInheritedAttributes[i_el][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return context.childDecorated(i_el).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_ProductionStmt);
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(227), Integer.valueOf(2), Integer.valueOf(227), Integer.valueOf(29), Integer.valueOf(7994), Integer.valueOf(8021));
		  }
		};
		childInheritedAttributes[i_el][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    return context.childDecorated(i_el).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_ProductionStmt);
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(228), Integer.valueOf(2), Integer.valueOf(228), Integer.valueOf(30), Integer.valueOf(8024), Integer.valueOf(8052));
		  }
		};
		
		// Local Boolean check: it compares the condition's type representation, passed lazily,
		// with a newly built Boolean type; its result tells whether they fail to unify and how the
		// left type prints.
		localAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_ProductionStmt_sv_215_18_errCheck1__ON__silver_compiler_modification_copper_ifElseStmt] = new Lazy() {
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    // The Boolean type gets a fresh construction origin from this node; the leading false
		    // argument is passed to Pcheck unchanged.
		    return new Pcheck(false, context.childDecoratedSynthesizedLazy(i_condition, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), new PboolType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(230), Integer.valueOf(2), Integer.valueOf(230), Integer.valueOf(51), Integer.valueOf(8056), Integer.valueOf(8105));
		  }
		};
		
		// Repeats the on-demand creation of the errors collection before adding the type-error
		// piece.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) //errors has a collection initial definition
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new Lazy() {
		  // Added error piece: it yields one error when the local check reports a type error, and
		  // an empty list otherwise.
		  public final Object eval(final DecoratedNode context) {
		    final OriginContext originCtx = context.originCtx;
		    // Reading typeerror decorates the local check, which pulls in the condition's up
		    // substitution and type representation.
		    return (Boolean)context.localDecorated(Init.silver_compiler_modification_copper_ProductionStmt_sv_215_18_errCheck1__ON__silver_compiler_modification_copper_ifElseStmt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck) ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
		      public final Object eval() {
		        // This error is attached to the condition child, not the statement, so its
		        // position points at the expression itself.
		        return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_condition), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		          public final Object eval() {
		            // The message reads "if condition has type ", the check's printed left type,
		            // then " which is not a Boolean"; a condition typed String would give "if
		            // condition has type String which is not a Boolean", assuming leftpp prints it
		            // that way.
		            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter ("if condition has type ") , new Thunk<Object>(new Thunk.Evaluable<Object>() {
		              public final Object eval() {
		                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
		                  public final Object eval() {
		                    return context.localDecorated(Init.silver_compiler_modification_copper_ProductionStmt_sv_215_18_errCheck1__ON__silver_compiler_modification_copper_ifElseStmt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
		                  }
		                }) , new StringCatter (" which is not a Boolean")}, null);
		              }
		            })}, null);
		          }
		        }));
		      }
		    }), ConsCell.nil) : ConsCell.nil;
		  }
		
		  public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), Integer.valueOf(231), Integer.valueOf(2), Integer.valueOf(234), Integer.valueOf(15), Integer.valueOf(8108), Integer.valueOf(8281));
		  }
		});
		
	}

	/**
	 * Runtime-type hook for this production: it rebuilds nodes from reified ASTs and reports the
	 * child count, child names, child types and shared inherited equations to the reflection
	 * layer.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PifElseStmt> {
		@Override
		public PifElseStmt reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {


			// The annotation-name and annotation-AST arrays must be parallel; the check runs only
			// when assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			// The requested result type must unify with the statement nonterminal, otherwise
			// reification stops with a message naming both types.
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() +
						", but found " + givenType.toString() + " production silver:compiler:modification:copper:ifElseStmt AST.");
			}

			// Exactly seven child ASTs are required; any other count is rejected before any child
			// is reified.
			if(childASTs.length != 7)
				throw new SilverError("Production silver:compiler:modification:copper:ifElseStmt expected 7 child(ren), but got " + childASTs.length + ".");
			// This production takes no annotations, so any annotation name at all fails the
			// comparison with the empty array.
			final String[] expectedAnnotationNames = new String[]{};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:modification:copper:ifElseStmt expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			// Each child is reified against its declared type in constructor order; a failure is
			// rethrown with the production name, child name, child count and index, so the trace
			// points at the offending child.
			Object cIfKw = null;
			try {
				 cIfKw = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:If_kwd"), childASTs[i__G_6]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:ifElseStmt", "_G_6", 7, i__G_6, e);
			}

			Object cLParen = null;
			try {
				 cLParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[i__G_5]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:ifElseStmt", "_G_5", 7, i__G_5, e);
			}

			Object cCondition = null;
			try {
				 cCondition = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_condition]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:ifElseStmt", "condition", 7, i_condition, e);
			}

			Object cRParen = null;
			try {
				 cRParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[i__G_3]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:ifElseStmt", "_G_3", 7, i__G_3, e);
			}

			Object cTh = null;
			try {
				 cTh = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"), childASTs[i_th]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:ifElseStmt", "th", 7, i_th, e);
			}

			Object cElseKw = null;
			try {
				 cElseKw = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Else_kwd"), childASTs[i__G_1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:ifElseStmt", "_G_1", 7, i__G_1, e);
			}

			Object cEl = null;
			try {
				 cEl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"), childASTs[i_el]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:ifElseStmt", "el", 7, i_el, e);
			}

			// The new node records the original AST and rules as its origin, marked as coming from
			// reification.
			return new PifElseStmt(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cIfKw, cLParen, cCondition, cRParen, cTh, cElseKw, cEl);
		}
		
		/**
		 * Builds a node from a positional array: children must be at least seven long, or the
		 * reads throw ArrayIndexOutOfBoundsException; annos is ignored and the node gets no
		 * origin.
		 */
		@Override
		public PifElseStmt constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object cIfKw = children[counter];
			counter++;
			final Object cLParen = children[counter];
			counter++;
			final Object cCondition = children[counter];
			counter++;
			final Object cRParen = children[counter];
			counter++;
			final Object cTh = children[counter];
			counter++;
			final Object cElseKw = children[counter];
			counter++;
			final Object cEl = children[counter];
			counter++;

			counter = 0;

			return new PifElseStmt(cIfKw, cLParen, cCondition, cRParen, cTh, cElseKw, cEl);
		}
		
		/**
		 * Same production name as getName on the node itself.
		 */
		public String getName() { return "silver:compiler:modification:copper:ifElseStmt"; }

		/**
		 * Links the production to the statement nonterminal's runtime descriptor.
		 */
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }

		/**
		 * Type signature text: the statement nonterminal produced from the seven child types in
		 * constructor order.
		 */
		public String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:If_kwd silver:compiler:definition:core:LParen_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RParen_t silver:compiler:definition:core:ProductionStmt silver:compiler:definition:core:Else_kwd silver:compiler:definition:core:ProductionStmt)"; }

		/**
		 * Child and annotation counts agree with getNumberOfChildren and the empty annotation
		 * check in reify.
		 */
		public int getChildCount() { return 7; }

		public int getAnnoCount() { return 0; }

		/**
		 * Returns the occurs_inh array reached through this class's static scope.
		 */
		public String[] getOccursInh() { return PifElseStmt.occurs_inh; }

		public String[] getChildNames() { return PifElseStmt.childNames; }

		public String[] getChildTypes() { return PifElseStmt.childTypes; }

		/**
		 * Exposes the same static equation table that the node itself consults, so changes made
		 * through it affect every instance.
		 */
		public Lazy[][] getChildInheritedAttributes() { return PifElseStmt.childInheritedAttributes; }
	}

	/**
	 * Every instance returns the single shared Prodleton.
	 */
	@Override
	public RTTIManager.Prodleton<PifElseStmt> getProdleton() { return prodleton; }
	public static final RTTIManager.Prodleton<PifElseStmt> prodleton = new Prodleton();

	/**
	 * Function-style constructor used when the production is called as a value; it takes children
	 * positionally and ignores annotations.
	 */
	public final static class Factory extends NodeFactory<NProductionStmt> {
		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context's construction origin, the node is never
			// marked unique, and children are stored unforced.
			return new PifElseStmt(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes the production as a seven-argument function type applied in turn to each
			// child type and finally to the statement result type, matching getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:If_kwd")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")), new BaseTypeRep("silver:compiler:definition:core:Else_kwd")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		/**
		 * Prints as the production name, so a factory shows up readably in diagnostics.
		 */
		@Override
		public final String toString() { return "silver:compiler:modification:copper:ifElseStmt"; }
	}

	/**
	 * Shared factory instance, typed at the nonterminal level so callers see only a statement
	 * constructor.
	 */
	public final static NodeFactory<NProductionStmt> factory = new Factory();
}
