/*
 * Represents the declaration form `functor attribute <Name> occurs on <QNames>;` as a node of the
 * AGDcl nonterminal, with seven children that are held lazily and forced on first access. Its
 * meaning comes from forwarding: evalForward builds an append of one functor attribute declaration
 * for the name and the occurs declarations that PmakeOccursDclsHelp produces from that name and
 * the qnames of qs. Attribute equations live in static tables shared by every instance, and
 * initProductionAttributeDefinitions fills them; it defines only unparse. The nested Prodleton
 * lets runtime reflection rebuild the node from ASTs, and Factory lets generic code build it from
 * a child array.
 */
package silver.compiler.extension.autoattr.convenience;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.extension.autoattr.PfunctorAttributeDcl;
import silver.compiler.extension.autoattr.TFunctor_kwd;
import silver.compiler.extension.convenience.NQNames;
import silver.compiler.extension.convenience.PmakeOccursDclsHelp;
import silver.compiler.extension.convenience.PqNameWithTL;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings({ "unchecked", "unused" })
public final class PfunctorAttributeDclMultiple extends NAGDcl {

  // Child indices, in the same order as the constructor parameters, childNames and the AST
  // children; the `_G_` entries are the keyword and punctuation terminals.
  public static final int i__G_6 = 0;
	public static final int i__G_5 = 1;
	public static final int i_a = 2;
	public static final int i__G_3 = 3;
	public static final int i__G_2 = 4;
	public static final int i_qs = 5;
	public static final int i__G_0 = 6;

  public static final String[] childNames = {"_G_6", "_G_5", "a", "_G_3", "_G_2", "qs", "_G_0"};
	// Only the Name and QNames children carry a nonterminal type name here; the null entries line
	// up with the terminal children.
	public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Name", null, null, "silver:compiler:extension:convenience:QNames", null};
	// Every per-local table below is sized by this count, so the tables and the local attribute
	// numbering must agree.
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_convenience_functorAttributeDclMultiple;
	public static final String[] occurs_local = new String[num_local_attrs];
	// Indexed by the AGDcl synthesized-attribute numbering; slots stay null unless
	// initProductionAttributeDefinitions assigns an equation.
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	// One row per child, but only the rows for a and qs are allocated, because those are the only
	// decorable children; the other rows stay null.
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
	static {
	// Sized by each child's own nonterminal inherited-attribute count, so these indices follow
	// that nonterminal's numbering rather than AGDcl's.
	childInheritedAttributes[i_a] = new Lazy[NName.num_inh_attrs];
	childInheritedAttributes[i_qs] = new Lazy[NQNames.num_inh_attrs];
}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	// Inherited attributes supplied to the forward tree, indexed by the AGDcl inherited-attribute
	// numbering.
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Stored as Object so a child can be an unevaluated thunk until a getter demands it.
  private Object child_functor;
	private Object child_attribute;
	private Object child_a;
	private Object child_occurs;
	private Object child_on;
	private Object child_qs;
	private Object child_semi;

  // Primary constructor; every other constructor delegates here, and isUniqueInvocation is handed
  // to the NAGDcl superclass.
  public PfunctorAttributeDclMultiple(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_functor, final Object c_attribute, final Object c_a, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
		super(origin, isUniqueInvocation);
		child_functor = c_functor;
		child_attribute = c_attribute;
		child_a = c_a;
		child_occurs = c_occurs;
		child_on = c_on;
		child_qs = c_qs;
		child_semi = c_semi;
		
	}

  // Defaults isUniqueInvocation to false.
  public PfunctorAttributeDclMultiple(final NOriginInfo origin, final Object c_functor, final Object c_attribute, final Object c_a, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
		this(origin, false, c_functor, c_attribute, c_a, c_occurs, c_on, c_qs, c_semi);
	}

  // Builds the node with no origin information.
  public PfunctorAttributeDclMultiple(final boolean isUniqueInvocation, final Object c_functor, final Object c_attribute, final Object c_a, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
		this(null, isUniqueInvocation, c_functor, c_attribute, c_a, c_occurs, c_on, c_qs, c_semi);
	}

  // Builds the node with no origin and isUniqueInvocation false, which is the form constructDirect
  // uses.
  public PfunctorAttributeDclMultiple(final Object c_functor, final Object c_attribute, final Object c_a, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
		this(null, c_functor, c_attribute, c_a, c_occurs, c_on, c_qs, c_semi);
	}

  // Demands the child and writes the result back into the field, so later calls and getChildLazy
  // see the evaluated value instead of the thunk.
  public final TFunctor_kwd getChild__G_6() {
		return (TFunctor_kwd)(child_functor = Util.demand(child_functor));
	}

	public final TAttribute_kwd getChild__G_5() {
		return (TAttribute_kwd)(child_attribute = Util.demand(child_attribute));
	}

	public final NName getChild_a() {
		return (NName)(child_a = Util.demand(child_a));
	}

	public final TOccurs_kwd getChild__G_3() {
		return (TOccurs_kwd)(child_occurs = Util.demand(child_occurs));
	}

	public final TOn_kwd getChild__G_2() {
		return (TOn_kwd)(child_on = Util.demand(child_on));
	}

	public final NQNames getChild_qs() {
		return (NQNames)(child_qs = Util.demand(child_qs));
	}

	public final TSemi_t getChild__G_0() {
		return (TSemi_t)(child_semi = Util.demand(child_semi));
	}

  // The production declares no annotations, so a non-null array must be empty; the copy keeps the
  // same possibly unforced children and the origin but drops the unique flag.
  @Override
	public final PfunctorAttributeDclMultiple updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) {return this;}
		assert annos.length == 0;
		final PfunctorAttributeDclMultiple retVal = new PfunctorAttributeDclMultiple(origin, child_functor, child_attribute, child_a, child_occurs, child_on, child_qs, child_semi);
		return retVal;
	}

  // Returns null for any index outside 0..6.
  @Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case PfunctorAttributeDclMultiple.i__G_6:
				return "_G_6";
			case PfunctorAttributeDclMultiple.i__G_5:
				return "_G_5";
			case PfunctorAttributeDclMultiple.i_a:
				return "a";
			case PfunctorAttributeDclMultiple.i__G_3:
				return "_G_3";
			case PfunctorAttributeDclMultiple.i__G_2:
				return "_G_2";
			case PfunctorAttributeDclMultiple.i_qs:
				return "qs";
			case PfunctorAttributeDclMultiple.i__G_0:
				return "_G_0";
			default:
				return null;
		}
	}

  // Only the Name and QNames children are decorated; the terminals are kept as plain values.
  @Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case PfunctorAttributeDclMultiple.i__G_6:
				return false;
			case PfunctorAttributeDclMultiple.i__G_5:
				return false;
			case PfunctorAttributeDclMultiple.i_a:
				return true;
			case PfunctorAttributeDclMultiple.i__G_3:
				return false;
			case PfunctorAttributeDclMultiple.i__G_2:
				return false;
			case PfunctorAttributeDclMultiple.i_qs:
				return true;
			case PfunctorAttributeDclMultiple.i__G_0:
				return false;
			default:
				return false;
		}
	}

  // Forces the requested child through its getter, so evaluation and caching happen here.
  @Override
	public Object getChild(final int index) {
		switch (index) {
			case PfunctorAttributeDclMultiple.i__G_6:
				return this.getChild__G_6();
			case PfunctorAttributeDclMultiple.i__G_5:
				return this.getChild__G_5();
			case PfunctorAttributeDclMultiple.i_a:
				return this.getChild_a();
			case PfunctorAttributeDclMultiple.i__G_3:
				return this.getChild__G_3();
			case PfunctorAttributeDclMultiple.i__G_2:
				return this.getChild__G_2();
			case PfunctorAttributeDclMultiple.i_qs:
				return this.getChild_qs();
			case PfunctorAttributeDclMultiple.i__G_0:
				return this.getChild__G_0();
			default:
				return null;
		}
	}

  // Returns the raw field, which is either a pending thunk or the cached value if a getter already
  // ran.
  @Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case PfunctorAttributeDclMultiple.i__G_6:
				return child_functor;
			case PfunctorAttributeDclMultiple.i__G_5:
				return child_attribute;
			case PfunctorAttributeDclMultiple.i_a:
				return child_a;
			case PfunctorAttributeDclMultiple.i__G_3:
				return child_occurs;
			case PfunctorAttributeDclMultiple.i__G_2:
				return child_on;
			case PfunctorAttributeDclMultiple.i_qs:
				return child_qs;
			case PfunctorAttributeDclMultiple.i__G_0:
				return child_semi;
			default:
				return null;
		}
	}

  // Only child a has a decoration site, and it points into the forward tree, so a is decorated
  // once, where the forwarded declaration uses it; every other index returns null.
  @Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			case i_a:
			return new Lazy() {
		
		// The name is decorated as child 2 of the functor declaration inside the forward
		public final DecoratedNode eval(final DecoratedNode context) {
			return context.forward().childDecorated(0).childDecorated(2);}
	};
			default:
				return null;
		}
	}

  @Override
	public final int getNumberOfChildren() {
		// Must stay equal to the number of index constants and to childNames.length.
		return 7;
	}

  @Override
	public Lazy getSynthesized(final int index) {
		return PfunctorAttributeDclMultiple.synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PfunctorAttributeDclMultiple.localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PfunctorAttributeDclMultiple.childInheritedAttributes[key];
	}
	// Rebuilds the node from the undecorated forms of the two decorable children and reuses the
	// terminal children unchanged.
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PfunctorAttributeDclMultiple(origin, child_functor, child_attribute, context.childUndecoratedLazy(i_a), child_occurs, child_on, context.childUndecoratedLazy(i_qs), child_semi);
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	// Forwards to PappendAGDcl(functor attribute declaration, occurs declarations). The first part
	// reuses the functor, attribute and semicolon children as they are and wraps the already
	// decorated a in a decoration-site wrapper. The second part turns the undecorated a into a
	// qualified name with PbotlNone and passes it, with qs's qnames attribute, to
	// PmakeOccursDclsHelp. The thunks delay both subtrees until the forward is demanded, and
	// duplicateForForwarding ties the result to this node's origin.
	@Override
	public Node evalForward(final DecoratedNode context) {
		return (Node) new PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PfunctorAttributeDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(i__G_6), context.childAsIsLazy(i__G_5), new Thunk(new Thunk.Evaluable() {
				public final Object eval() {
					return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_a));
				}
			}), context.childAsIsLazy(i__G_0)), new Thunk(new Thunk.Evaluable() {
				public final Object eval() {
					return PmakeOccursDclsHelp.invoke(new OriginContext(context.getNode(), null), new PqNameWithTL(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_a), new OriginContext(context.getNode(), null))), new PbotlNone(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), context.childDecoratedSynthesizedLazy(i_qs, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
				}
			})).duplicateForForwarding(context.getNode(), "Convenience.sv:17:4");
	}
	// The accessors below only index static tables, so every instance of this production shares
	// the same local and forward attribute equations.
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PfunctorAttributeDclMultiple.forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return PfunctorAttributeDclMultiple.localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return PfunctorAttributeDclMultiple.localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return PfunctorAttributeDclMultiple.localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return PfunctorAttributeDclMultiple.localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return PfunctorAttributeDclMultiple.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PfunctorAttributeDclMultiple.occurs_local[index];
	}

  // The full qualified production name, which also appears in Prodleton.getName and
  // Factory.toString.
  @Override
	public String getName() {
		return "silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple";
	}

  // The origin records this node as the source, plus the redex when one is given. Only a and qs
  // are deep-duplicated, which forces both; the terminal children are shared with the original.
  @Override
	public NAGDcl duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PfunctorAttributeDclMultiple(oi, isUnique, this.child_functor, this.child_attribute, this.getChild_a().duplicate(null, notes), this.child_occurs, this.child_on, this.getChild_qs().duplicate(null, notes), this.child_semi);
	}

  // Copies the node with new origin information and keeps the unique flag; children are passed
  // through without being forced.
  @Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PfunctorAttributeDclMultiple(oi, isUnique, this.child_functor, this.child_attribute, this.child_a, this.child_occurs, this.child_on, this.child_qs, this.child_semi);
	}

  // The node's type is always the base AGDcl type, with no parameters.
  @Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

  // Installs the unparse equation as right-nested string appends, each later part inside a thunk:
  // "functor attribute " + a.name + " occurs on " + qs unparse + ";". For a named foo and qs
  // unparsing to Expr, the result is "functor attribute foo occurs on Expr;".
  static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("functor attribute "), new Thunk(new Thunk.Evaluable() {
				public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new Thunk(new Thunk.Evaluable() {
				public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" occurs on "), new Thunk(new Thunk.Evaluable() {
				public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_qs, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames), new StringCatter(";")}, null);
				}
			})}, null);
				}
			})}, null);
				}
			})}, null);
			}


			// Gives the grammar source span used when reporting problems in this equation.
			public final NLocation getSourceLocation() {


				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 15, 2, 15, 85, 538, 621);
			}
		};
	}

  // Runtime type information for this production, used by reflection to check and rebuild nodes.
  public static final class Prodleton extends RTTIManager.Prodleton<PfunctorAttributeDclMultiple> {

    /**
     * Checks, in order, that the requested type unifies with AGDcl, that there are exactly seven
     * child ASTs and that there are no annotations; any mismatch throws SilverError before a child
     * is touched.
     */
    @Override
		public PfunctorAttributeDclMultiple reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!TypeRep.unify(resultType, givenType)) {
				// The message names both types, so a caller that asked for the wrong nonterminal
				// sees which production it reached.
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple AST.");
			}

			if (childASTs.length != 7) {
				throw new SilverError("Production " + "silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple" + " expected " + 7 + " child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[0];
			// The expected list is empty, so a single annotation of any name fails the comparison.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production " + "silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Each child is reified against its declared type in its own try block, so a failure
			// is rethrown as a ChildReifyTraceException that names the child and its index out of
			// seven.
			Object c_functor = null;
			try {
			c_functor = Reflection.reify(rules,
				new BaseTypeRep("silver:compiler:extension:autoattr:Functor_kwd"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(
						"silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple", "_G_6", 7, 0, e);
			}

			Object c_attribute = null;
			try {
			c_attribute = Reflection.reify(rules,
				new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(
						"silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple", "_G_5", 7, 1, e);
			}

			Object c_a = null;
			try {
			c_a = Reflection.reify(rules,
				new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(
						"silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple", "a", 7, 2, e);
			}

			Object c_occurs = null;
			try {
			c_occurs = Reflection.reify(rules,
				new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(
						"silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple", "_G_3", 7, 3, e);
			}

			Object c_on = null;
			try {
			c_on = Reflection.reify(rules,
				new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(
						"silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple", "_G_2", 7, 4, e);
			}

			Object c_qs = null;
			try {
			c_qs = Reflection.reify(rules,
				new BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[5]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(
						"silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple", "qs", 7, 5, e);
			}

			Object c_semi = null;
			try {
			c_semi = Reflection.reify(rules,
				new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(
						"silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple", "_G_0", 7, 6, e);
			}

			// The origin records the source AST and rules and is marked as coming from
			// reification; children are passed in index order.
			return new PfunctorAttributeDclMultiple(
					new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules,
							OriginsUtil.SET_FROM_REIFICATION_OIT),
					c_functor, // 0
					c_attribute, // 1
					c_a, // 2
					c_occurs, // 3
					c_on, // 4
					c_qs, // 5
					c_semi // 6
			);
			
		}
		
		/**
		 * Reads the seven children positionally, in index order, and ignores annos; the node gets
		 * no origin and isUnique false.
		 */
		@Override
		public PfunctorAttributeDclMultiple constructDirect(final Object[] children, final Object[] annos) {
			
			int counter = 0;
			final Object c_functor = children[counter];
			counter++;
			final Object c_attribute = children[counter];
			counter++;
			final Object c_a = children[counter];
			counter++;
			final Object c_occurs = children[counter];
			counter++;
			final Object c_on = children[counter];
			counter++;
			final Object c_qs = children[counter];
			counter++;
			final Object c_semi = children[counter];
			counter++;
			counter = 0;
			
			return new PfunctorAttributeDclMultiple(
					c_functor,
					c_attribute,
					c_a,
					c_occurs,
					c_on,
					c_qs,
					c_semi
			);
			
		}

    @Override
		public String getName() {
			return "silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			// Shows the production signature: AGDcl built from the seven child types, in index
			// order.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Functor_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
		}
		
		@Override
		public int getChildCount() {
			// Seven children and zero annotations, matching the checks in reify.
			return 7;
		}
		
		@Override
		public int getAnnoCount() {
			return 0;
		}
		
		@Override
		public String[] getOccursInh() {
			return PfunctorAttributeDclMultiple.occurs_inh;
		}
		
		@Override
		public String[] getChildNames() {
			return PfunctorAttributeDclMultiple.childNames;
		}
		
		@Override
		public String[] getChildTypes() {
			return PfunctorAttributeDclMultiple.childTypes;
		}
		
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PfunctorAttributeDclMultiple.childInheritedAttributes;
		}
	}

  @Override
	public RTTIManager.Prodleton<PfunctorAttributeDclMultiple> getProdleton() {
		return PfunctorAttributeDclMultiple.prodleton;
	}
	// Single shared Prodleton instance, returned by getProdleton for every node.
	public static final RTTIManager.Prodleton<PfunctorAttributeDclMultiple> prodleton = new Prodleton();

  // Shared factory that builds this production from a child array.
  public static final NodeFactory<NAGDcl> factory = new Factory();

  public static final class Factory extends NodeFactory<NAGDcl> {
	
		/**
		 * Takes children by position, gives the node a fresh construction origin from originCtx,
		 * sets isUnique to false and ignores annotations.
		 */
		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PfunctorAttributeDclMultiple(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		
		/**
		 * Builds the curried function type: a seven-argument FunctionTypeRep applied to each child
		 * type in index order, with AGDcl applied last as the result type.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new AppTypeRep(
								new AppTypeRep(
									new AppTypeRep(
										new AppTypeRep(
											new FunctionTypeRep(7, new String[] {}),
												new BaseTypeRep("silver:compiler:extension:autoattr:Functor_kwd")
										),
										new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")
									),
									new BaseTypeRep("silver:compiler:definition:core:Name")
								),
								new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")
							),
							new BaseTypeRep("silver:compiler:definition:core:On_kwd")
						),
						new BaseTypeRep("silver:compiler:extension:convenience:QNames")
					),
					new BaseTypeRep("silver:compiler:definition:core:Semi_t")
				),
				new BaseTypeRep("silver:compiler:definition:core:AGDcl")
			);
		}
		
		@Override
		public final String toString() {
			// Uses the qualified production name as the factory's string form.
			return "silver:compiler:extension:autoattr:convenience:functorAttributeDclMultiple";
		}
	}
}
