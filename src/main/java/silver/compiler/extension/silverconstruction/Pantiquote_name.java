/*
 * Models a Name node written as an antiquote token, a left curly, an expression and a right curly,
 * where only the expression is decorated and carries inherited attributes. Children are held as
 * plain Objects, which may be unevaluated thunks; each typed getter forces its child once and
 * caches the result in the field. Attribute equations live in static tables shared by every
 * instance, and initProductionAttributeDefinitions fills the unparse slot so that it renders as
 * "$name{...}". The node forwards to an ordinary name "err". Instances come from the constructors,
 * from Factory.invoke, or from Prodleton when reifying an AST.
 */
package silver.compiler.extension.silverconstruction;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.Pname;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pantiquote_name extends silver.compiler.definition.core.NName {

	/**
	 * Taken from Init so that every per-local table below has one slot per local attribute of this
	 * production.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquote_name;
	/**
	 * Child indices follow the constructor argument order a1..a4, and childNames and childTypes
	 * use the same order.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = new String[] {"_G_3", "_G_2", "e", "_G_0"};
	/**
	 * Only the expression child has a nonterminal type name here; the three token children are
	 * null.
	 */
	public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:core:Expr", null};
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static and indexed by NName's synthesized attribute numbers, so one equation serves every
	 * instance; slots stay null until initProductionAttributeDefinitions sets them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NName.num_syn_attrs];
	/**
	 * Only slot i_e gets an inherited table, sized to NExpr's inherited count; the token slots
	 * stay null because tokens are never decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Holds equations for inherited attributes passed to the forward tree, indexed by NName's
	 * inherited attribute numbers.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NName.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child has -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Children are stored uncast and unevaluated, so a bad argument type only fails when its
	 * getter runs.
	 */
	public Pantiquote_name(final NOriginInfo origin, final boolean isUnique, final Object a1, final Object a2, final Object a3, final Object a4) {
		super(origin,isUnique);
		this.childAntiquoteName = a1;
		this.childLCurly = a2;
		this.childExpr = a3;
		this.childRCurly = a4;
	}
	/**
	 * A null origin means the node carries no origin information; isUnique defaults to false.
	 */
	public Pantiquote_name(final NOriginInfo origin, final Object a1, final Object a2, final Object a3, final Object a4) {
		this(origin, false, a1, a2, a3, a4);
	}
	public Pantiquote_name(final boolean isUnique, final Object a1, final Object a2, final Object a3, final Object a4) {
		this(null, isUnique, a1, a2, a3, a4);
	}
	public Pantiquote_name(final Object a1, final Object a2, final Object a3, final Object a4) {
		this(null, a1, a2, a3, a4);
	}
	/*
	 * Childs
	 */
	private Object childAntiquoteName;
	/**
	 * Util.demand forces a thunk to its value, and writing the value back means later calls skip
	 * evaluation; the cast throws ClassCastException if the child has the wrong type.
	 */
	public final silver.compiler.extension.silverconstruction.TAntiquote_name_t getChild__G_3() {
		silver.compiler.extension.silverconstruction.TAntiquote_name_t undecChild = (silver.compiler.extension.silverconstruction.TAntiquote_name_t) Util.demand(childAntiquoteName);
		childAntiquoteName = undecChild;
		return undecChild;
	}
	private Object childLCurly;
	public final silver.compiler.definition.core.TLCurly_t getChild__G_2() {
		silver.compiler.definition.core.TLCurly_t undecChild = (silver.compiler.definition.core.TLCurly_t) Util.demand(childLCurly);
		childLCurly = undecChild;
		return undecChild;
	}
	private Object childExpr;
	public final silver.compiler.definition.core.NExpr getChild_e() {
		silver.compiler.definition.core.NExpr undecChild = (silver.compiler.definition.core.NExpr) Util.demand(childExpr);
		childExpr = undecChild;
		return undecChild;
	}
	private Object childRCurly;
	public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
		silver.compiler.definition.core.TRCurly_t undecChild = (silver.compiler.definition.core.TRCurly_t) Util.demand(childRCurly);
		childRCurly = undecChild;
		return undecChild;
	}

	@Override
	public final Pantiquote_name updateAnnos(final Object[] annotationValues) {
		assert annotationValues == null || annotationValues.length == 0;
		assert !isUnique;
		if(annotationValues == null) return this;
		return new Pantiquote_name(origin, childAntiquoteName, childLCurly, childExpr, childRCurly);
	}

	/**
	 * An index outside 0..3 yields null.
	 */
	public String getNameOfChild(int index) {
		switch(index) {
			case i__G_3: return "_G_3";
			case i__G_2: return "_G_2";
			case i_e: return "e";
			case i__G_0: return "_G_0";
		}
		return null;
	}

	/**
	 * Only e, the Expr child, is decorable; any other index, including out-of-range ones, gives
	 * false.
	 */
	public boolean isChildDecorable(int index) {
		switch(index) {
			case i__G_3: return false;
			case i__G_2: return false;
			case i_e: return true;
			case i__G_0: return false;
		}
		return false;
	}

	/**
	 * Forces the child and caches it through its getter, unlike getChildLazy, which returns the
	 * stored field as it is.
	 */
	public Object getChild(int index) {
		switch(index){
			case i__G_3: return this.getChild__G_3();
			case i__G_2: return this.getChild__G_2();
			case i_e: return this.getChild_e();
			case i__G_0: return this.getChild__G_0();
			default: return null;
		}
	}

	public Object getChildLazy(int index) {
		switch(index){
			case i__G_3: return childAntiquoteName;
			case i__G_2: return childLCurly;
			case i_e: return childExpr;
			case i__G_0: return childRCurly;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public Lazy getChildDecSite(int index) {
		switch(index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 4;
	}

	/**
	 * A plain array lookup; an index outside NName's synthesized range throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(int index) {
		return localInheritedAttributes[index];
	}

	public Lazy[] getChildInheritedAttributes(int index) {
		return childInheritedAttributes[index];
	}

	/**
	 * Reuses the token children as stored and takes the expression from the context's undecorated
	 * child 2, so an undecorated copy of e replaces the original thunk.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return new Pantiquote_name(origin, childAntiquoteName, childLCurly, context.<silver.compiler.definition.core.NExpr>childUndecoratedLazy(2), childRCurly);
	}
	public boolean hasForward() {
		return true;
	}

	/**
	 * Builds a Name from the string "err" through Pname, using an origin that points at the
	 * context node, and then marks the result as a forwarding copy of that node under the given
	 * label.
	 */
	public Node evalForward(DecoratedNode context) {
		return (Node)Pname.invoke(new OriginContext(context.getNode(), null), new StringCatter("err")).duplicateForForwarding(context.getNode(), "Syntax.sv:172:14");
	}
	/**
	 * Returns the shared static table, not a per-instance copy.
	 */
	public Lazy[] getForwardInheritedAttributes() {return forwardInheritedAttributes;}

	public boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}

	public boolean isLocalDecorable(int index) {
		return localDecorable[index];
	}
	public Lazy getLocal(int index) {
		return localAttributes[index];
	}

	public Lazy getLocalDecSite(int index) {
		return localDecSites[index];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	public String getName() {
		return "silver:compiler:extension:silverconstruction:antiquote_name";
	}
	/**
	 * With a redex, the new origin records both this node and the redex; otherwise it records only
	 * this node. Only e is duplicated in depth, with a null redex, while the three token children
	 * are shared.
	 */
	public silver.compiler.definition.core.NName duplicate(Node redex, ConsCell forwardsAcc) {
		return new Pantiquote_name(
			(redex != null)?
				new PoriginAndRedexOriginInfo(this, redex, forwardsAcc, true, forwardsAcc, OriginsUtil.SET_AT_NEW_OIT):
				new PoriginOriginInfo(this, true, forwardsAcc, OriginsUtil.SET_AT_NEW_OIT), isUnique, this.childAntiquoteName, this.childLCurly, this.getChild_e().duplicate(null, forwardsAcc), this.childRCurly);
	}
	/**
	 * Children are passed along as stored, so thunks that have not been forced stay unforced in
	 * the copy.
	 */
	public silver.compiler.definition.core.NName updateOriginInfo(final NOriginInfo info) {
		return new Pantiquote_name(info, isUnique, this.childAntiquoteName, this.childLCurly, this.childExpr, this.childRCurly);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Name");
	}
	/**
	 * Must run before unparse is demanded on any instance, since the slot is null until then.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Decorates child 2 through the context and joins its unparse between the
				// literals; for example, an expression that unparses to "x" gives "$name{x}".
				return new StringCatter(new StringCatter("$name{"), new StringCatter((StringCatter)context.<silver.compiler.definition.core.NExpr>childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter("}")));
			}
			public final NLocation getSourceLocation() {
				return (new Ploc((new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv")), ((Integer)170), ((Integer)2), ((Integer)170), ((Integer)40), ((Integer)4895), ((Integer)4933)));
			}
		};
	}
	/**
	 * Runtime type information for this production, used to rebuild nodes from an AST and to
	 * report its child names and types.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pantiquote_name> {
		public final Pantiquote_name reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs,
				final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Name");
			// The requested result type must unify with Name; otherwise reification fails with a
			// SilverError that names both types.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +
				" production silver:compiler:extension:silverconstruction:antiquote_name AST.");
			}

			// The arity must be exactly 4, and the annotation list must be empty, since
			// expectedAnnotationNames has no entries.
			if(childASTs.length != 4) throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquote_name expected 4 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquote_name expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

			Object antiquote = null;
			Object lCurly = null;
			Object expr = null;
			Object rCurly = null;

			// Children are reified in order against their declared types. A SilverException from
			// any child is wrapped with the production name, the child name, the arity 4 and the
			// child index, so the first failing child stops the process.
			try {
				antiquote = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:silverconstruction:Antiquote_name_t"), childASTs[0]);
			} catch (SilverException ex) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquote_name", "_G_3", 4, 0, ex);
			}

			try {
				lCurly = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
			} catch (SilverException ex) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquote_name", "_G_2", 4, 1, ex);
			}

			try {
				expr = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (SilverException ex) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquote_name", "e", 4, 2, ex);
			}

			try {
				rCurly = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch (SilverException ex) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquote_name", "_G_0", 4, 3, ex);
			}

			// The origin records the source AST and the rules, tagged as coming from reification.
			return new Pantiquote_name(new PoriginOriginInfo(origAST,true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), antiquote, lCurly, expr, rCurly);
		}
		/**
		 * Reads the first four entries in child order and ignores annos; the node gets no origin
		 * and isUnique is false.
		 */
		public final Pantiquote_name constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object antiquote = children[counter]; counter++;
			final Object lCurly = children[counter]; counter++;
			final Object expr = children[counter]; counter++;
			final Object rCurly = children[counter]; counter++;
			counter = 0; // "use it" so we don't get warnings for childless/annoless productions
			return new Pantiquote_name(antiquote, lCurly, expr, rCurly);
		}
		public final String getName() { return "silver:compiler:extension:silverconstruction:antiquote_name"; }
		public final RTTIManager.Nonterminalton<NName> getNonterminalton() { return NName.nonterminalton; }
		public final String getTypeUnparse() { return "(silver:compiler:definition:core:Name ::= silver:compiler:extension:silverconstruction:Antiquote_name_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)"; }

		public final int getChildCount() { return 4; }
		public final int getAnnoCount() { return 0; }

		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildNames() { return childNames; }
		public final String[] getChildTypes() { return childTypes; }
		public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/**
	 * One shared instance serves every node of this production.
	 */
	public static final RTTIManager.Prodleton<Pantiquote_name> prodleton = new Prodleton();
	public final RTTIManager.Prodleton<Pantiquote_name> getProdleton() {
		return prodleton;
	}
	/**
	 * Builds nodes from a child array of at least four entries; annotations are ignored, and the
	 * origin comes from originCtx with isUnique set to false.
	 */
	public static final class Factory extends NodeFactory<NName> {
		public final NName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pantiquote_name(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		public final AppTypeRep getType() {
			// A four-argument function type applied in turn to Antiquote_name_t, LCurly_t, Expr
			// and RCurly_t, and then to the Name result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:extension:silverconstruction:Antiquote_name_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Name"));
		}
		public final String toString() {
			return "silver:compiler:extension:silverconstruction:antiquote_name";
		}
	}
	/**
	 * One shared factory instance for this production.
	 */
	public static final NodeFactory<NName> factory = new Factory();
}
