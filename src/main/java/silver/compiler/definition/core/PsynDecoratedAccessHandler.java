/*
 * Represents one Expr node built from two decorated children, an expression e and an attribute
 * occurrence q, and gives the runtime its child, local and attribute tables. Children are stored
 * as possibly unevaluated values and are replaced in place by their demanded DecoratedNode the
 * first time they are read. The static tables are shared by every instance, and
 * initProductionAttributeDefinitions fills the two synthesized equations: unparse as e's unparse,
 * a dot, then q's unparse, and typerep copied from q. Prodleton rebuilds an instance from AST
 * children after checking the type, the child count and the annotations, and Factory builds one
 * from an OriginContext and a children array.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PsynDecoratedAccessHandler extends NExpr {

	/**
	 * These are the child positions used by getChild, getChildLazy and the rows of
	 * childInheritedAttributes: e is 0 and q is 1.
	 */
	public static final int i_e = 0;
	public static final int i_q = 1;
	public static final String[] childNames = {"e", "q"};
	public static final String[] childTypes = {null, null};

	/**
	 * The local count comes from Init and sizes every per-local array below, so each of those
	 * arrays has exactly one slot per local key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_synDecoratedAccessHandler;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * This table is indexed by Init's synthesized-attribute indices, and the code here fills only
	 * two slots, in initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one row per child, and the static block allocates each row with a size taken from
	 * that child's nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean [] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both children carry -1 here.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * This holds either the value as passed in or, after getChild_e runs, the demanded
	 * DecoratedNode.
	 */
	private Object child_e;
	private Object child_q;

	public PsynDecoratedAccessHandler(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_q) {
		super(origin, isUniqueInvocation);
		child_e = c_e;
		child_q = c_q;
	}
	public PsynDecoratedAccessHandler(final NOriginInfo origin, final Object c_e, final Object c_q) {
		this(origin, false, c_e, c_q);
	}

	// You should only use the version of this constructor that sets the unique
	// flag if you know what you're doing!
	public PsynDecoratedAccessHandler(final boolean isUniqueInvocation, final Object c_e, final Object c_q) {
		this(null, isUniqueInvocation, c_e, c_q);
	}

	public PsynDecoratedAccessHandler(final Object c_e, final Object c_q) {
		this(null, c_e, c_q);
	}

	public final DecoratedNode getChild_e() {
		// Util.demand forces the stored value, and writing the result back means later calls skip
		// evaluation; the cast throws ClassCastException if the demanded value is not a
		// DecoratedNode.
		final DecoratedNode result = (DecoratedNode) Util.demand(child_e);
		child_e = result;
		return result;
	}

	public final DecoratedNode getChild_q() {
		final DecoratedNode result = (DecoratedNode) Util.demand(child_q);
		child_q = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Both children are declared with decorated types, so both indices answer true and any
		// other index answers false.
		switch(index) {
		case 0: return true;
		case 1: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Unlike getChildLazy, this forces the child through its getter and caches the result.
		switch(index) {
		case 0: return this.getChild_e();
		case 1: return this.getChild_q();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// This returns the stored field as it is, which may still be unevaluated if the getter has
		// not run yet.
		switch(index) {
		case 0: return (Object) this.child_e;
		case 1: return (Object) this.child_q;
		default: return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 2; }

	/**
	 * These getters index the static tables directly, so a key outside a table's size throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The node undecorates to whatever the context's forward parent undecorates to, not to a
		// copy of itself.
		return context.getForwardParent().undecorate();
	}

	@Override
	public boolean hasForward() {
		// Because this returns false, evalForward should never be reached, and it throws
		// SilverInternalError if it is.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:synDecoratedAccessHandler erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() {
		return "silver:compiler:definition:core:synDecoratedAccessHandler";
	}

	@Override
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		// The copy keeps the same children and uniqueness flag and only changes origin info. With
		// a redex it records both this node and the redex, passing notes in two positions; without
		// one it records only this node.
		final NOriginInfo oi;
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo( this, redex, notes, Boolean.valueOf(true),  notes,OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo( this,  Boolean.valueOf(true),notes, OriginsUtil.SET_AT_NEW_OIT  );
		return new PsynDecoratedAccessHandler(oi, isUnique, child_e, child_q);
	}

	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		// This builds a new node with the same children and flag, carrying the given origin info.
		return new PsynDecoratedAccessHandler(oi, isUnique, child_e, child_q);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	static void initProductionAttributeDefinitions() {
		// The unparse equation passes e's unparse and a Thunk to the String Semigroup append; the
		// Thunk builds "." plus q's unparse only when append demands it. For example, e unparsing
		// to "x" and q to "a" gives "x.a".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
			  final OriginContext originCtx = context.originCtx;
				return
					// @e.unparse ++ ("." ++ @q.unparse)
					((Isilver_core_Semigroup_String)
					  new Isilver_core_Semigroup_String()
					).getMember_append().invoke(
					  new OriginContext(context.getNode(), null),
					  new Object[] {
					    //  @e.unparse
					    context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
					    new Thunk(new Thunk.Evaluable<Object>() {
					      @Override
					      public final Object eval() {
					        return ((Isilver_core_Semigroup_String)
                      new Isilver_core_Semigroup_String()
                    ).getMember_append().invoke(
                      new OriginContext(context.getNode(), null),
                      new Object[]
					      {
                                                new StringCatter(".")
                                                //  @q.unparse
					        , context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)
					      },
					      null
					    );
					      }
					    })
					  },
					  null);
			}
			// This gives the source position reported for this equation.
			public final NLocation getSourceLocation() { return
				new Ploc( new StringCatter( "/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(588), Integer.valueOf(16), Integer.valueOf(588), Integer.valueOf(45),Integer.valueOf(20712), Integer.valueOf(20741));
			}
		};
		// The typerep equation demands q's typerep and copies it through attrAccessCopy under a
		// fresh OriginContext rooted at this node.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return
					// @q.typerep
					new OriginContext(context.getNode(),null).attrAccessCopy(
					  (NType)context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur));
			}
			public final NLocation getSourceLocation() { return
				new Ploc( new StringCatter( "/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(590), Integer.valueOf(16), Integer.valueOf(590), Integer.valueOf(25),Integer.valueOf(20762), Integer.valueOf(20771));
			}
		};
	}

	static
	{
		// Row 0 is sized by Expr's inherited-attribute count and row 1 by QNameAttrOccur's, which
		// match the two children's types.
		childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];

		childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];

	}

	public static final class Prodleton extends RTTIManager.Prodleton<PsynDecoratedAccessHandler> {

		@Override
		public PsynDecoratedAccessHandler reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			// Check the given type matches what we're actually creating.
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// resultType must unify with Expr; on a mismatch a SilverError is raised that names
			// both types.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:synDecoratedAccessHandler AST.");
			// Check if the count of childASTs is correct (i.e. matches what we expect).
			if (childASTs.length != 2)
				throw new SilverError("Production silver:compiler:definition:core:synDecoratedAccessHandler expected 2 child(ren), but got " + childASTs.length + ".");
			// Check if the names of the annotation ASTs are correct.
			final String[] expectedAnnotationNames = new String[0];
			// The production takes no annotations, so any non-empty annotationNames fails this
			// comparison.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:core:synDecoratedAccessHandler expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			// Reify each child against its expected (decorated) type.
			Object c_e = null;
			Object c_q = null;
			// Each child is reified against its decorated type. A failure is wrapped in
			// ChildReifyTraceException with the child's name and index, so the trace shows which
			// child broke.
			try {
				c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:synDecoratedAccessHandler", "e", childASTs.length, 0, e);
			}
			try {
				c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:synDecoratedAccessHandler", "q", childASTs.length, 1, e);
			}
			// The origin info records the source AST and the rules, marked as set from
			// reification.
			return new PsynDecoratedAccessHandler(new PoriginOriginInfo( origAST, Boolean.valueOf(true),rules,OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_q);
		}

    @Override
    public PsynDecoratedAccessHandler constructDirect(Object[] children, Object[] annos)  {
      // The counter reads children in declaration order, e then q, so the array needs at least two
      // entries; annos is not read.
      int counter = 0;
      final Object c_e = children[counter++];
      final Object c_q = children[counter++];
    counter = 0;
		          return new PsynDecoratedAccessHandler( c_e, c_q);
		}

    @Override
    public String getName() {
      return "silver:compiler:definition:core:synDecoratedAccessHandler";
    }
    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return nonterminalton; }
    @Override
    public String getTypeUnparse()
    {
      // In this signature, @ marks a child that is passed already decorated.
      return "top::Expr ::= @e::Expr @q::QNameAttrOccur ";
    }

    @Override
    public int getChildCount() { return 2; }
    @Override
    public int getAnnoCount() { return 0; }
    @Override
    public String[] getOccursInh() { return occurs_inh; }

    @Override
    public String[] getChildNames() { return childNames; }
    @Override
    public String[] getChildTypes() { return childTypes; }

    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  /**
   * One Prodleton instance is shared by all nodes and is returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PsynDecoratedAccessHandler> prodleton = new Prodleton();
  @Override
  public RTTIManager.Prodleton<PsynDecoratedAccessHandler> getProdleton() { return prodleton; }
  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The children are passed on unforced from indices 0 and 1, and the origin comes from the
      // calling context's construction origin.
      return new PsynDecoratedAccessHandler(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // The type is built curried: a two-argument function applied first to decorated Expr, then
      // to decorated QNameAttrOccur, giving Expr as the result.
      return new AppTypeRep(
               new AppTypeRep(
                 new AppTypeRep(
                   new FunctionTypeRep( 2, new String[] {}),
                               new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))
                 ),
                 new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))
               ),
               new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    @Override
    public final String toString() { return "silver:compiler:definition:core:synDecoratedAccessHandler"; }
  }
}
