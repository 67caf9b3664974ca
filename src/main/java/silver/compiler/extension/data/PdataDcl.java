/*
 * Represents a `data` declaration as a tree node with six children: the keyword token, a name,
 * bracketed type expressions, an `=` token, a constructor list and a `;` token. Children are
 * stored as thunks or values and forced on first access. Attribute work is done by forwarding to
 * an appended pair: a nonterminal declaration built from the name and type list, and the
 * constructors' translated declarations. Static tables indexed by attribute number hold this
 * node's equations and are filled by initProductionAttributeDefinitions, which must run before any
 * instance is decorated. The nested Prodleton rebuilds nodes from ASTs or plain arrays, and
 * Factory builds them from an origin context.
 */
package silver.compiler.extension.data;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PdataNTQualifier;
import silver.compiler.definition.core.PnilNTQualifier;
import silver.compiler.definition.core.PnonterminalDcl;
import silver.compiler.definition.core.PnonterminalModifiersNone;
import silver.compiler.definition.core.TData_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TNonTerminal_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PdataDcl extends NAGDcl {
	/**
	 * Child slot indices in declaration order. They must stay in step with childNames, childTypes,
	 * the six child fields, the switch methods, and the positional reads in reify, constructDirect
	 * and Factory.invoke. Slot 0 (_G_5) is the keyword, slot 3 (_G_2) the `=` and slot 5 (_G_0)
	 * the `;`.
	 */
	public static final int i__G_5 = 0;
	public static final int i_id = 1;
	public static final int i_tl = 2;
	public static final int i__G_2 = 3;
	public static final int i_ctors = 4;
	public static final int i__G_0 = 5;
	public static final String[] childNames = new String[]{"_G_5", "id", "tl", "_G_2", "ctors", "_G_0"};
	/**
	 * Null entries mark the three token slots (0, 3, 5). These are also exactly the slots
	 * isChildDecorable reports as not decorable.
	 */
	public static final String[] childTypes =
		{
			null,
			"silver:compiler:definition:core:Name",
			"silver:compiler:definition:type:syntax:BracketedOptTypeExprs",
			null,
			"silver:compiler:extension:data:DataConstructors",
			null
		};
	/**
	 * Every local-attribute table below is sized by this count, so a local index must stay below
	 * it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_data_dataDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized attribute number. initProductionAttributeDefinitions stores the
	 * unparse equation here.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child. Only the rows for id, tl and ctors are allocated in the static block, so
	 * the token rows stay null and getChildInheritedAttributes returns null for them.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	static {
		// Each row is as long as its child's inherited-attribute count, so the Init indices used
		// for row 4 later must fall within the NDataConstructors range.
		childInheritedAttributes[i_id] = new common.Lazy[NName.num_inh_attrs];
		childInheritedAttributes[i_tl] = new common.Lazy[NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[i_ctors] = new common.Lazy[NDataConstructors.num_inh_attrs];
	}
	/**
	 * All six children use -1, no context type variable, for inherited attributes.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either an unevaluated thunk or the forced value. The getters
	 * overwrite the field with the forced value, so later reads skip evaluation.
	 */
	private Object child_dataKwd;
	private Object child_id;
	private Object child_tl;
	private Object child_equal;
	private Object child_ctors;
	private Object child_semi;
	
	// constructor of first resort: no annos, all children
	public PdataDcl(final NOriginInfo origin, final boolean _unique, final Object _dataKwd, final Object _id, final Object _tl, final Object _equal, final Object _ctors, final Object _semi) {
		super(origin, _unique);
		this.child_dataKwd = _dataKwd;
		this.child_id = _id;
		this.child_tl = _tl;
		this.child_equal = _equal;
		this.child_ctors = _ctors;
		this.child_semi = _semi;
	}
	
	// no annos, all children, not unique
	public PdataDcl(final NOriginInfo origin, final Object _dataKwd, final Object _id, final Object _tl, final Object _equal, final Object _ctors, final Object _semi) {
		this(origin, false, _dataKwd, _id, _tl, _equal, _ctors, _semi);
	}
	
	// no annos, all children, null origin
	public PdataDcl(final boolean _unique, final Object _dataKwd, final Object _id, final Object _tl, final Object _equal, final Object _ctors, final Object _semi) {
		this(null, _unique, _dataKwd, _id, _tl, _equal, _ctors, _semi);
	}
	
	// no annos, all children, null origin, not unique
	public PdataDcl(final Object _dataKwd, final Object _id, final Object _tl, final Object _equal, final Object _ctors, final Object _semi) {
		this(null, _dataKwd, _id, _tl, _equal, _ctors, _semi);
	}
	
	/**
	 * Util.demand forces a lazy child, and the result is cached in the field. The cast throws
	 * ClassCastException if the child holds a different type. The five getters below work the same
	 * way for their slots.
	 */
	public final TData_kwd getChild__G_5() {
		final TData_kwd o = (TData_kwd) common.Util.demand(this.child_dataKwd);
		this.child_dataKwd = o;
		return o;
	}
	
	public final NName getChild_id() {
		final NName o = (NName) common.Util.demand(this.child_id);
		this.child_id = o;
		return o;
	}
	
	public final NBracketedOptTypeExprs getChild_tl() {
		final NBracketedOptTypeExprs o = (NBracketedOptTypeExprs) common.Util.demand(this.child_tl);
		this.child_tl = o;
		return o;
	}
	
	public final TEqual_t getChild__G_2() {
		final TEqual_t o = (TEqual_t) common.Util.demand(this.child_equal);
		this.child_equal = o;
		return o;
	}
	
	public final NDataConstructors getChild_ctors() {
		final NDataConstructors o = (NDataConstructors) common.Util.demand(this.child_ctors);
		this.child_ctors = o;
		return o;
	}
	
	public final TSemi_t getChild__G_0() {
		final TSemi_t o = (TSemi_t) common.Util.demand(this.child_semi);
		this.child_semi = o;
		return o;
	}
	
	/**
	 * This node has no annotations, so only null or an empty array is accepted. Null returns this
	 * same node. An empty array builds a copy through the seven-argument constructor, which sets
	 * uniqueness to false. The first assert requires the node not to be unique.
	 */
	public final PdataDcl updateAnnos(Object[] newAnnos) {
		assert(!isUnique);
		if (newAnnos == null) return this;
		assert(newAnnos.length == 0);
		return new PdataDcl(origin, child_dataKwd, child_id, child_tl, child_equal, child_ctors, child_semi);
	}
	
	/**
	 * Returns null for any index outside 0 to 5 rather than throwing.
	 */
	public String getNameOfChild(int i) {
		switch (i) {
		case i__G_5: return "_G_5";
		case i_id: return "id";
		case i_tl: return "tl";
		case i__G_2: return "_G_2";
		case i_ctors: return "ctors";
		case i__G_0: return "_G_0";
		default: return null;
		}
	}
	
	/**
	 * Only the nonterminal children (id, tl, ctors) are decorable; the tokens are not.
	 */
	public boolean isChildDecorable(int i) {
		switch (i) {
		case i__G_5: return false;
		case i_id: return true;
		case i_tl: return true;
		case i__G_2: return false;
		case i_ctors: return true;
		case i__G_0: return false;
		default: return false;
		}
	}
	
	/**
	 * Forces the child, unlike getChildLazy below, which returns the raw field so that an
	 * unevaluated thunk stays unevaluated.
	 */
	public Object getChild(int i) {
		switch (i) {
		case i__G_5: return this.getChild__G_5();
		case i_id: return this.getChild_id();
		case i_tl: return this.getChild_tl();
		case i__G_2: return this.getChild__G_2();
		case i_ctors: return this.getChild_ctors();
		case i__G_0: return this.getChild__G_0();
		default: return null;
		}
	}
	
	public Object getChildLazy(int i) {
		switch (i) {
		case i__G_5: return this.child_dataKwd;
		case i_id: return this.child_id;
		case i_tl: return this.child_tl;
		case i__G_2: return this.child_equal;
		case i_ctors: return this.child_ctors;
		case i__G_0: return this.child_semi;
		default: return null;
		}
	}
	
	/**
	 * Gives the forward-tree position where id and tl are actually decorated. Child 0 of the
	 * forward is the nonterminal declaration, and its children 2 and 3 wrap the name and type
	 * list. Reordering the arguments in evalForward would break these paths. Every other index
	 * returns null.
	 */
	public common.Lazy getChildDecSite(int i) {
		switch (i) {
		case i_id: return new common.Lazy() { 
			public Object eval(final DecoratedNode context) {
				return context.forward().childDecorated(0).childDecorated(2);
			}
		};
		case i_tl: return new common.Lazy() { 
			public Object eval(final DecoratedNode context) {
				return context.forward().childDecorated(0).childDecorated(3);
			}
		};
		default: return null;
		}
	}
	
	/**
	 * Must equal the length of childNames and the child count checked in reify.
	 */
	public final int getNumberOfChildren() {
		return 6;
	}
	
	public common.Lazy getSynthesized(int i) {
		return synthesizedAttributes[i];
	}
	
	public common.Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}
	
	public common.Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}
	
	/**
	 * Keeps the token children as they are and takes undecorated lazy views of id, tl and ctors.
	 * The origin is kept, but the copy is built as not unique.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PdataDcl(origin, this.child_dataKwd, context.childUndecoratedLazy(i_id), context.childUndecoratedLazy(i_tl), this.child_equal, context.childUndecoratedLazy(i_ctors), this.child_semi);
	}
	
	/**
	 * Always forwards, so any attribute without an equation here is answered by the tree from
	 * evalForward.
	 */
	public boolean hasForward() {
		return true;
	}
	
	/**
	 * Builds the forward as an append of two declarations. The first is a nonterminal declaration
	 * whose qualifier reuses the `data` keyword, as-is, before a nil qualifier, with a new
	 * `nonterminal` token, the decorated name and type list, no modifiers and a new `;` token. The
	 * second is the constructors' ctorDcls translation.
	 */
	public Node evalForward(final DecoratedNode context) {
		// Each new token's location comes from fromMaybe: the parsed location of the ambient
		// origin if there is one, otherwise a bogus location. The wrappers reuse the
		// already-decorated id, tl and ctors instead of decorating them again. The translation
		// receives the attribute, its inherited set and its decoration-site index, whose equation
		// is set in initProductionAttributeDefinitions. duplicateForForwarding then ties the
		// result to this node.
		return (Node) new PappendAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PnonterminalDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PdataNTQualifier(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(i__G_5), new PnilNTQualifier(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new TNonTerminal_kwd(new StringCatter("nonterminal"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); }}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_id)); }}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new NBracketedOptTypeExprs.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_tl)); }}), new PnonterminalModifiersNone(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new TSemi_t(new StringCatter(";"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)); }}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }})), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new NAGDcl.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_ctors).translation(Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_inhs, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_dec_site)); }})).duplicateForForwarding(context.getNode(), "DataDcl.sv:9:14");
	}
	
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}
	
	public boolean isLocalDecorable(int i) {
		return localDecorable[i];
	}
	
	/**
	 * All local tables share the num_local_attrs size. Any index at or past it throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy getLocal(int i) {
		return localAttributes[i];
	}
	
	public common.Lazy getLocalDecSite(int i) {
		return localDecSites[i];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}
	
	/**
	 * Same string as Prodleton.getName and Factory.toString, so these three must change together.
	 */
	public String getName() {
		return "silver:compiler:extension:data:dataDcl";
	}
	
	/**
	 * The new origin records this node, plus newRedex when it is not null. The three nonterminal
	 * children are forced and duplicated with a null redex and the same notes, while the token
	 * children are shared unchanged. Uniqueness is carried over.
	 */
	public NAGDcl duplicate(final common.Node newRedex, final common.ConsCell newNotes) {
		final Object p;
		if (newRedex != null)
		    p = new PoriginAndRedexOriginInfo(this, newRedex, newNotes, true, newNotes, OriginsUtil.SET_AT_NEW_OIT);
		else
		    p = new PoriginOriginInfo(this, true, newNotes, OriginsUtil.SET_AT_NEW_OIT);
		return new PdataDcl((NOriginInfo)p, this.isUnique, this.child_dataKwd, this.getChild_id().duplicate(null, newNotes), this.getChild_tl().duplicate(null, newNotes), this.child_equal, this.getChild_ctors().duplicate(null, newNotes), this.child_semi);
	}
	
	/**
	 * Shallow copy: the children are shared without being forced, and only the origin is replaced.
	 */
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PdataDcl(oi, this.isUnique, this.child_dataKwd, this.child_id, this.child_tl, this.child_equal, this.child_ctors, this.child_semi);
	}
	
	/**
	 * Must match the type that reify unifies against and the result type at the end of
	 * Factory.getType.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}
	
	public RTTIManager.Prodleton<PdataDcl> getProdleton() {
		return prodleton;
	}
	
	
	/**
	 * Single shared instance, returned by every node's getProdleton.
	 */
	public static final RTTIManager.Prodleton<PdataDcl> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PdataDcl> {
		/**
		 * Checks run in order: type unification, exactly 6 children, then no annotations. After
		 * that, each child AST is reified against its expected type in slot order. A failure is
		 * rethrown with the child's name, the count 6 and its index. The result is marked as
		 * coming from reification and is not unique.
		 */
		public PdataDcl reify(final NAST origAST, final ConsCell _rules, final TypeRep expectedType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Precondition: the annotation names and ASTs are parallel arrays.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep actualType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!TypeRep.unify(expectedType, actualType))
			    throw new SilverError("reify is constructing " + expectedType.toString() + ", but found " + actualType.toString() + " production silver:compiler:extension:data:dataDcl AST.");
			
			if (childASTs.length != 6)
			    throw new SilverError("Production silver:compiler:extension:data:dataDcl expected 6 child(ren), but got " + childASTs.length + ".");
			
			final String[] expectedAnnotationNames = new String[]
			{};
			// The expected list is empty, so any annotation name makes the arrays differ and
			// triggers the error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			    throw new SilverError("Production silver:compiler:extension:data:dataDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			Object c_dataKwd = null;
			try {
				c_dataKwd = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:core:Data_kwd"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:data:dataDcl", "_G_5", 6, 0, e);
			}

			Object c_id = null;
			try {
				c_id = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:data:dataDcl", "id", 6, 1, e);
			}

			Object c_tl = null;
			try {
				c_tl = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:data:dataDcl", "tl", 6, 2, e);
			}

			Object c_equal = null;
			try {
				c_equal = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:data:dataDcl", "_G_2", 6, 3, e);
			}

			Object c_ctors = null;
			try {
				c_ctors = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:extension:data:DataConstructors"), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:data:dataDcl", "ctors", 6, 4, e);
			}

			Object c_semi = null;
			try {
				c_semi = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:data:dataDcl", "_G_0", 6, 5, e);
			}

			
			return new PdataDcl(new PoriginOriginInfo(origAST, true, _rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dataKwd, c_id, c_tl, c_equal, c_ctors, c_semi);
		}
		
		/**
		 * Reads children[0] through children[5] positionally. An array shorter than 6 throws
		 * ArrayIndexOutOfBoundsException, and extra elements and all annotations are ignored. The
		 * node has a null origin and is not unique.
		 */
		public PdataDcl constructDirect(final Object[] children, final Object[] annotations) {
			int c = 0;
			final Object c_dataKwd = children[c];
			c++;
			final Object c_id = children[c];
			c++;
			final Object c_tl = children[c];
			c++;
			final Object c_equal = children[c];
			c++;
			final Object c_ctors = children[c];
			c++;
			final Object c_semi = children[c];
			c++;
			c = 0;
			
			return new PdataDcl(c_dataKwd, c_id, c_tl, c_equal, c_ctors, c_semi);
		}
		
		public String getName() {
			return "silver:compiler:extension:data:dataDcl";
		}
		
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			 return NAGDcl.nonterminalton;
		}
		
		/**
		 * Lists the child types in slot order, followed by the AGDcl result type.
		 */
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Data_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:Equal_t silver:compiler:extension:data:DataConstructors silver:compiler:definition:core:Semi_t)";
		}
		
		public int getChildCount() {
			return 6;
		}
		
		public int getAnnoCount() {
			return 0;
		}
		
		/**
		 * occurs_inh is not declared in this class, so this returns the static table it inherits.
		 */
		public String[] getOccursInh() {
			return PdataDcl.occurs_inh;
		}
		
		public String[] getChildNames() {
			return PdataDcl.childNames;
		}
		
		public String[] getChildTypes() {
			return PdataDcl.childTypes;
		}
		
		/**
		 * Returns the same static array the instance accessor uses, so a change made through
		 * either one is seen by both.
		 */
		public Lazy[][] getChildInheritedAttributes() {
			return PdataDcl.childInheritedAttributes;
		}
	}
	
	/**
	 * Shared factory whose invoke builds nodes from positional child arrays.
	 */
	public static final common.NodeFactory<NAGDcl> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<NAGDcl> {
		/**
		 * Takes children c[0] to c[5] in slot order and ignores the annotation array a. The origin
		 * comes from the context, and the node is built as not unique.
		 */
		public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] c, final Object[] a) {
			return new PdataDcl(originCtx.makeNewConstructionOrigin(true), false, c[0], c[1], c[2], c[3], c[4], c[5]);
		}
		
		public final AppTypeRep getType() {
			// Curried type: a 6-argument function applied in turn to each child type from slot 0
			// to slot 5, with AGDcl as the final result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Data_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:extension:data:DataConstructors")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		
		public final String toString() {
			return "silver:compiler:extension:data:dataDcl";
		}
	}
	
	/**
	 * Stores this node's equations in the static tables. It must run before any decoration reads
	 * synthesizedAttributes or childInheritedAttributes row 4, or those reads find null.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse joins "data ", the name's unparse, the type list's unparse, " = ", the
		// constructors' unparse and ";". For example, a name unparsing to `Foo`, an empty type
		// list and constructors unparsing to `C` give `data Foo = C;`. No space is inserted
		// between the name and the type list.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return
				new StringCatter(new StringCatter("data "),
				new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),
				new StringCatter((StringCatter) context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),
				new StringCatter(new StringCatter(" = "),
				new StringCatter((StringCatter) context.childDecorated(4).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructors),
				new StringCatter(";"
				)))))); }
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"), Integer.valueOf(6), Integer.valueOf(2), Integer.valueOf(6), Integer.valueOf(71), Integer.valueOf(162), Integer.valueOf(231));
			}
		};
		// Passes the constructors the name attribute synthesized by the decorated id child.
		childInheritedAttributes[4][silver.compiler.extension.data.Init.silver_compiler_extension_data_ntName__ON__silver_compiler_extension_data_DataConstructors] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_id).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"), Integer.valueOf(7), Integer.valueOf(2), Integer.valueOf(7), Integer.valueOf(25), Integer.valueOf(234), Integer.valueOf(257));
			}
		};
		// Gives the constructors a fresh duplicate of the undecorated type list, created with this
		// node as origin context, rather than sharing tl's decorated tree.
		childInheritedAttributes[4][silver.compiler.extension.data.Init.silver_compiler_extension_data_ntTypeArgs__ON__silver_compiler_extension_data_DataConstructors] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (NBracketedOptTypeExprs)((common.Tracked) context.childDecorated(2).undecorate()).duplicate(new common.OriginContext(context.getNode(), null));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"), Integer.valueOf(8), Integer.valueOf(2), Integer.valueOf(8), Integer.valueOf(25), Integer.valueOf(260), Integer.valueOf(283));
			}
		};
		// Decoration site for the ctorDcls translation: the forward's child at index 1 (the value
		// of i_id), which is the second declaration of the append and wraps that translation.
		childInheritedAttributes[4][silver.compiler.extension.data.Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_dec_site] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.forward().childDecorated(i_id);
			}
		};
	}
}
